package unnamed

/** WorkManager's input and output data of a work, under the name the sync code gives it. */
typealias WorkData = androidx.work.Data
