// Stand-in for RongCloud's IM kit; it reaches no server.
package io.rong.imkit

import android.content.Context
import android.os.Bundle
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.CSCustomServiceInfo
import io.rong.imlib.model.Conversation

object RongIM {
    var appKey: String? = null
    var user: String? = null
    var chat = listOf<Any?>()
    fun getInstance() = this
    fun init(context: Context?, appKey: String?) { this.appKey = appKey }
    /**
     * Unlike RongCloud, reaches no server: any non-empty token succeeds at once and becomes the
     * user.
     */
    fun connect(token: String?, callback: RongIMClient.ConnectCallback) {
        if (token.isNullOrEmpty()) return callback.onError(RongIMClient.ConnectionErrorCode.BAD_TOKEN)
        user = token
        callback.onSuccess(token)
    }
    fun startConversation(context: Context?, type: Conversation.ConversationType, id: String?, title: String?, extras: Bundle?) {
        chat = listOf(context, type, id, title)
    }
    fun startCustomerServiceChat(context: Context?, id: String, title: String, info: CSCustomServiceInfo) {
        chat = listOf(context, id, title, info.referrer, info.loginName)
    }
    fun logout() { user = null }
}
