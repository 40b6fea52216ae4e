/*
 * Drops values while predicate returns true. The first value that fails the predicate sets the
 * shared completed flag, and from then on that value and every later one pass to downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TakeWhileCollector(
    val completed: Ref.BooleanRef,
    val downstream: FlowCollector<*>,
    val predicate: suspend (Any?) -> Boolean,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (completed.element) {
            (downstream as FlowCollector<Any?>).emit(value)
            return
        }
        val keep = predicate(value)
        if (keep) {
            return
        }
        completed.element = true
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
