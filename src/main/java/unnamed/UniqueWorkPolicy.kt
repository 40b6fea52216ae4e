package unnamed

/** What enqueueing a unique periodic work does with one already queued (REPLACE, KEEP, ...). */
typealias UniqueWorkPolicy = androidx.work.ExistingPeriodicWorkPolicy
