package unnamed

/**
 * Scheduler helpers: the main-thread scheduler and observeOn/subscribeOn shortcuts (see [SchedulerHelperBase]).
 */
object MainThreadOutlines : SchedulerHelperBase()
