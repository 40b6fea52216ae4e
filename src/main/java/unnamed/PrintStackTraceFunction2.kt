/*
 * Prints the stack trace of any Throwable it is invoked with.
 */
package unnamed

internal object PrintStackTraceFunction2 : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        exception.printStackTrace()
    }
}
