package unnamed

/** WorkManager's constraints of a work (network, charging, ...), under the name the sync code gives them. */
typealias WorkConstraints = androidx.work.Constraints
