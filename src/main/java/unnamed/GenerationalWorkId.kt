package unnamed

/** WorkManager's work id with its generation, under the name the carried work classes use. */
typealias GenerationalWorkId = androidx.work.impl.model.WorkGenerationalId
