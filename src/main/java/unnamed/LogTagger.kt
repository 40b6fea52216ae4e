package unnamed

/** Tags the next log line of the calling thread through the app's shared [LogRouter] ([AppLogger]). */
object LogTagger {
    @JvmStatic
    fun tag(tag: String) = AppLogger.instance.tag(tag)
}
