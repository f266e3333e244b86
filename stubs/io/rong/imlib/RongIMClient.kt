// Stand-in for RongCloud's IM client types.
package io.rong.imlib

class RongIMClient {
    /**
     * RongCloud's enum holds many more codes.
     */
    enum class ConnectionErrorCode(val value: Int) { BAD_TOKEN(1) }

    enum class DatabaseOpenStatus

    abstract class ConnectCallback {
        abstract fun onSuccess(userId: String?)
        abstract fun onError(errorCode: ConnectionErrorCode)
        abstract fun onDatabaseOpened(status: DatabaseOpenStatus?)
    }
}
