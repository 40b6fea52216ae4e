package unnamed

/** WorkManager itself, under the name the sync code gives it: getInstance(context) schedules the app's works. */
typealias WorkManagerInstance = androidx.work.WorkManager
