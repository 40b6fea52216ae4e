package unnamed

/** WorkManager's logger, under the name that the carried WorkManager code imports it by. */
typealias WorkLogger = androidx.work.Logger
