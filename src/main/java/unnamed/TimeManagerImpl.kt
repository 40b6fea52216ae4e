package unnamed

/** Another name of [TimeManager], the app's one clock. */
typealias TimeManagerImpl = TimeManager
