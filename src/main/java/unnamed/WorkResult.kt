package unnamed

/** WorkManager's result of one run of a worker (see [WorkResultSuccess], [WorkResultRetry]). */
typealias WorkResult = androidx.work.ListenableWorker.Result
