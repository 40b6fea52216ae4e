package unnamed

/** WorkManager's result of one run of a worker (success, retry, failure). */
typealias WorkerResult = androidx.work.ListenableWorker.Result
