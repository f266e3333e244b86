/*
 * Drives MainActivity against the stubs: each Dart call goes straight to the handler stored under
 * rongyun_sdk, and the stubbed RongIM fields record what reached the SDK.
 */
package com.melnoro.mall

import io.flutter.plugin.common.MethodCall
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest {
    @Test
    fun dartCallsReachRongIM() {
        val activity = MainActivity()
        activity.onCreate(null)
        val replies = arrayListOf<Any?>()
        // Turns the pairs into the argument map; replies::add collects every success value in call
        // order.
        fun call(method: String, vararg args: Pair<String, String>) =
            activity.flutterView["rongyun_sdk"]!!.onMethodCall(MethodCall(method, hashMapOf(*args)), replies::add)
        call("initRongyun", "appKey" to "k")
        call("connectRongyun")
        call("connectRongyun", "token" to "t")
        call("startRongyunCustomerServiceChat", "userName" to "u")
        // The token-less connect is rejected with BAD_TOKEN, whose value is 1, and the second
        // succeeds with 0; init and the chat call add no reply.
        assertEquals(listOf(mapOf("code" to 1), mapOf("code" to 0)), replies)
        // The chat list holds context, id, title, referrer and login name, followed by the stored
        // app key and token.
        assertEquals(listOf(activity, "service", "在线客服", "10001", "u", "k", "t"), RongIM.chat + RongIM.appKey + RongIM.user)
        call("disconnect")
        call("startRongyunConversation", "id" to "i", "title" to "t")
        activity.onDestroy()
        // disconnect cleared the user, the private conversation replaced the chat list, and
        // onDestroy left no handler under rongyun_sdk.
        assertEquals(listOf(activity, PRIVATE, "i", "t", null, null), RongIM.chat + RongIM.user + activity.flutterView["rongyun_sdk"])
    }
}
