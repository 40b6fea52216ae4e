package unnamed

/** The network that a piece of background work needs: WorkManager's own enum, under the name the carried work constraints use. */
typealias NetworkType = androidx.work.NetworkType
