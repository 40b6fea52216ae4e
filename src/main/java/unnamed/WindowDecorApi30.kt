package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * Whether the window's decor fits the system windows, on Android 11 and later.
 */
@RequiresApi(Build.VERSION_CODES.R)
object WindowDecorApi30 {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
