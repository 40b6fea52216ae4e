package unnamed

/** The network that a scheduled work needs (CONNECTED, UNMETERED, ...). */
typealias NetworkCondition = androidx.work.NetworkType
