/*
 * Bridges a Flutter method channel named "rongyun_sdk" to the RongIM chat SDK. The constructor
 * stores the context and registers the given handler on the channel. Each public method reads the
 * MethodCall arguments as a string map and forwards them to RongIM with the stored context.
 * dispose detaches the handler and drops the channel and context.
 */
package com.melnoro.mall

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.CSCustomServiceInfo
import io.rong.imlib.model.Conversation

class RongyunDelegate(messenger: BinaryMessenger, handler: MethodChannel.MethodCallHandler, context: Context) {

    internal val CHANNEL_NAME = "rongyun_sdk"
    internal var channel: MethodChannel? = null
    internal var context: Context? = null

    init {
        this.context = context
        this.channel = MethodChannel(messenger, CHANNEL_NAME)
        this.channel?.setMethodCallHandler(handler)
    }

    fun initRongyun(call: MethodCall) {
        // A missing "appKey" entry passes null to RongIM.init.
        RongIM.init(context, (call.arguments as HashMap<String, String>)["appKey"])
    }

    fun connectRongyun(call: MethodCall, result: MethodChannel.Result) {
        val arguments: HashMap<String, String> = call.arguments as HashMap<String, String>
        val data = hashMapOf<String, Any>()
        // Both success and error answer through result.success with a map whose "code" is 0 on
        // success or the SDK error value, so Dart reads a code instead of catching an error.
        RongIM.connect(arguments["token"], object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                data["code"] = 0
                result.success(data)
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                data["code"] = errorCode.value
                result.success(data)
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {

            }
        })
    }

    fun startRongyunConversation(call: MethodCall) {
        val arguments: HashMap<String, String> = call.arguments as HashMap<String, String>
        // Conversations are always opened as private chats; only id and title come from the
        // caller.
        val type = Conversation.ConversationType.PRIVATE
        val id = arguments["id"]
        val title = arguments["title"]
        RongIM.getInstance().startConversation(context, type, id, title, null)
    }

    fun startRongyunCustomerServiceChat(call: MethodCall) {
        val arguments: HashMap<String, String> = call.arguments as HashMap<String, String>
        val loginName = arguments["userName"]

        val csCustomServiceInfo = CSCustomServiceInfo.Builder()
                .referrer("10001") //访客的id
                .loginName(loginName) //访客登录姓名
                .build()
        // The service id and the chat title are fixed strings here.
        RongIM.getInstance().startCustomerServiceChat(context, "service", "在线客服", csCustomServiceInfo)
    }

    fun disconnect() {
        RongIM.getInstance().logout()
    }

    /**
     * After this, the methods above pass a null context to RongIM.
     */
    fun dispose() {
        if (this.channel != null) {
            this.channel?.setMethodCallHandler(null)
            this.channel = null
        }
        this.context = null
    }
}
