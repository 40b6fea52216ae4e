package unnamed

/** The network's state (connected, validated, metered, not roaming): WorkManager's own class, under the name the carried constraint code uses. */
typealias NetworkState = androidx.work.impl.constraints.NetworkState
