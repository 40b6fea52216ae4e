package unnamed

/**
 * WorkManager's record of one unit of work (its constraints, period, state), under the name the
 * carried WorkManager code uses.
 */
typealias WorkSpec = androidx.work.impl.model.WorkSpec
