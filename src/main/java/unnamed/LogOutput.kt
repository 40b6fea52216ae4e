package unnamed

/**
 * Writes a log line through the registered [LogRouter]s, under the tag that [LogRouter.redirect]
 * set for the calling thread.
 */
object LogOutput {
    @JvmStatic
    fun write(vararg args: Any?) = LogRouter.dispatch(*args)
}
