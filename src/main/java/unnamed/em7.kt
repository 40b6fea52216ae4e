package unnamed

import java.util.concurrent.Executor

/**
 * WorkManager's task executor as the carried constraint trackers reach it: [d] is the executor that
 * runs on the main thread, where the trackers hand their listeners each new state.
 */
interface em7 {
    val d: Executor
}
