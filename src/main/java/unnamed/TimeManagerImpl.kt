package unnamed

/** The app's one clock under the name that its sync workers and timers cast it to. */
typealias TimeManagerImpl = TimeManager
