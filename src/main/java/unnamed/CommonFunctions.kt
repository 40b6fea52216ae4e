package unnamed

/** Scheduler helpers (see [SchedulerHelperBase]) under the name that the stores' sources call them by. */
object CommonFunctions : SchedulerHelperBase()
