package unnamed

/** A worker's run that failed for now and is to be run again later. */
typealias WorkResultRetry = androidx.work.ListenableWorker.Result.Retry
