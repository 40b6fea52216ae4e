package unnamed

import android.content.Context
import android.os.Build

/**
 * Prepares the application's base context before anything else runs. The app's code is split
 * over several dex files; from Lollipop on the runtime loads all of them itself, so there is
 * nothing to add to the class loader, and older platforms are below the app's minimum SDK.
 */
object BaseContextInstaller {
    @JvmStatic
    fun install(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            throw RuntimeException("Multiple dex files are not supported below API 21: ${context.packageName}")
        }
    }
}
