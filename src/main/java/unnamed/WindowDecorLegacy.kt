package unnamed

import android.view.View
import android.view.Window

/**
 * Whether the window's decor fits the system windows, before Android 11: the layout flags that
 * let the content extend under the status and navigation bars.
 */
object WindowDecorLegacy {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        val decorView = window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and flags.inv() else visibility or flags
    }
}
