package unnamed

import androidx.work.impl.WorkDatabase

/**
 * Stores the progress of running work (work-runtime's WorkProgressUpdater): its updates run on
 * [taskExecutor] and write to [database].
 */
class ProgressUpdater(@JvmField val database: WorkDatabase, @JvmField val taskExecutor: ProtoBuilder)
