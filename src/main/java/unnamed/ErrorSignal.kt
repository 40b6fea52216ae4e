package unnamed

/** What a subject holds in place of an item once its stream failed with [error]. */
class ErrorSignal(@JvmField val error: Throwable)
