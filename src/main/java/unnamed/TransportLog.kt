package unnamed

import android.os.Build

import com.google.android.datatransport.runtime.logging.Logging

/**
 * The transport's log: the same "TRuntime." tags as the runtime's own [Logging], to which the
 * messages go.
 */
object TransportLog {

    private const val PREFIX = "TRuntime."
    private const val MAX_TAG_LENGTH = 23

    /** The log tag of [name]: the prefix and the name, cut to 23 characters before Android 8. */
    fun tag(name: String): String {
        val tag = PREFIX + name
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && tag.length > MAX_TAG_LENGTH) tag.substring(0, MAX_TAG_LENGTH) else tag
    }

    fun error(name: String, message: String, e: Throwable) = Logging.e(name, message, e)

    fun debug(name: String, message: String, arg: Any?) = Logging.d(name, message, arg)
}
