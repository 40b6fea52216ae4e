package unnamed

/** Whether Joda's time-zone data was set up (FileWatcherRunnable kind 21). */
object TimeZoneInit {
    @JvmField var initialized = false
}
