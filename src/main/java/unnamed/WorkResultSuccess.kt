package unnamed

/** A worker's run that succeeded, with its output data. */
typealias WorkResultSuccess = androidx.work.ListenableWorker.Result.Success
