package unnamed

/** The location streams' scheduler helper: delivery moved to the main thread. */
object ObserveOnHelper : SchedulerHelperBase()
