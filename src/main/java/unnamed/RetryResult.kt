package unnamed

/** WorkManager's result of a piece of work that is to run again later, under the name the carried workers use. */
typealias RetryResult = androidx.work.ListenableWorker.Result.Retry
