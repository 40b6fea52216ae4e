package unnamed

import io.reactivex.functions.Predicate

/** How often a failed stream is tried again ([times]) and for which errors ([predicate]). */
class RetryHandler(val times: Long, val predicate: Predicate<in Throwable>)
