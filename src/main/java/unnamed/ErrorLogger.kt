package unnamed

import android.util.Log

/**
 * Where errors that reach no subscriber are written.
 */
fun interface ErrorLogger {
    fun log(error: Throwable)

    companion object {
        /** Writes the error with its stack trace to the Android log. */
        @JvmField
        val DEFAULT: ErrorLogger = ErrorLogger { Log.e("ParkingApplication", "Undeliverable error", it) }
    }
}
