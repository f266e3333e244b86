/*
 * Forwards Dart method-channel calls by name to a RongyunDelegate that onCreate builds from the
 * Flutter view and this activity, passed twice. onDestroy disposes that delegate before the
 * superclass teardown runs.
 */
package com.melnoro.mall

import android.os.Bundle
import io.flutter.app.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity(), MethodChannel.MethodCallHandler {

    /**
     * Assigned only in onCreate, so onMethodCall or onDestroy before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: RongyunDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate = RongyunDelegate(flutterView, this, this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only connectRongyun is given the result; the other listed methods and any unknown name
        // send Dart no reply.
        when (call.method) {
            "initRongyun" -> delegate.initRongyun(call)
            "connectRongyun" -> delegate.connectRongyun(call, result)
            "startRongyunConversation" -> delegate.startRongyunConversation(call)
            "startRongyunCustomerServiceChat" -> delegate.startRongyunCustomerServiceChat(call)
            "disconnect" -> delegate.disconnect()
        }
    }

    override fun onDestroy() {
        delegate.dispose()
        super.onDestroy()
    }
}
