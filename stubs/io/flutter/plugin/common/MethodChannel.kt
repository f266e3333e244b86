// Stand-in for Flutter's method channels.
package io.flutter.plugin.common

class BinaryMessenger : HashMap<String, MethodChannel.MethodCallHandler?>()

class MethodCall(val method: String, val arguments: Any?)

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
    /**
     * Flutter's Result also has error and notImplemented.
     */
    fun interface Result { fun success(result: Any?) }
    fun setMethodCallHandler(handler: MethodCallHandler?) { messenger[name] = handler }
}
