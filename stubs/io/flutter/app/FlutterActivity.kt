// Stand-in for Flutter's activity.
package io.flutter.app

import android.content.ContextWrapper
import android.os.Bundle
import io.flutter.plugin.common.BinaryMessenger

open class FlutterActivity : ContextWrapper(null) {
    /**
     * Unlike Flutter's FlutterView, just a channel-handler map.
     */
    val flutterView = BinaryMessenger()
    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onDestroy() {}
}
