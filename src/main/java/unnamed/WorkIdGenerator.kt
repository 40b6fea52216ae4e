package unnamed

import androidx.work.impl.WorkDatabase

/**
 * The ids that WorkManager hands out (alarm manager ids), kept in the preferences of its
 * [workDatabase]; SwitchCallable 0 takes the next one inside a transaction.
 */
class WorkIdGenerator(val workDatabase: WorkDatabase)
