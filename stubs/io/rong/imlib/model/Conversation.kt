// Stand-in for RongCloud's conversation model.
package io.rong.imlib.model

class Conversation {
    /**
     * RongCloud's enum also has GROUP and others.
     */
    enum class ConversationType { PRIVATE }
}

class CSCustomServiceInfo(var referrer: String? = null, var loginName: String? = null) {
    class Builder {
        val info = CSCustomServiceInfo()
        fun referrer(id: String?) = apply { info.referrer = id }
        fun loginName(name: String?) = apply { info.loginName = name }
        fun build() = info
    }
}
