package unnamed

import android.content.Context

/**
 * Loads a native library (from the APK when the system loader can't find it) and logs each step.
 */
interface NativeLibLogger {
    fun log(format: String, vararg args: Any)

    fun loadLibrary(context: Context, library: String, version: String?)
}
