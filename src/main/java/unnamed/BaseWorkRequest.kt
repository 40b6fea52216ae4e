package unnamed

/**
 * The request that a [WorkRequestBuilder] makes; the app builds periodic ones only (the widget
 * sync), which WorkManager enqueues as unique periodic work.
 */
typealias BaseWorkRequest = androidx.work.PeriodicWorkRequest
