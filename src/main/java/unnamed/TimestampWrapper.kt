package unnamed

/** A sync interval given as a number of milliseconds (ModuleProviderFactory 0). */
class TimestampWrapper(val interval: Long) : SyncTimer(interval.toInt())
