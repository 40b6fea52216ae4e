/*
 * Builds a function whose kind picks one of two jobs. Kind 0 takes an IdSet and builds a
 * NestedSnapshot with a new id and both stored actions. Every other kind passes its argument to
 * firstAction and then to secondAction.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ChainedActionLambda(
    val firstAction: Function1<Any, Unit>,
    val secondAction: Function1<Any, Unit>,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val invalid = p1 as IdSet
                // Take the next id under the shared lock
                val id = synchronized(SnapshotGlobals.lock) { SnapshotGlobals.nextId++ }
                NestedSnapshot(id, invalid, firstAction, secondAction)
            }
            1-> {
                // p1!! throws on null before either action runs. An exception from firstAction
                // skips secondAction.
                this.firstAction.invoke(p1!!)
                this.secondAction.invoke(p1)
                Unit
            }
            else -> {
                this.firstAction.invoke(p1!!)
                this.secondAction.invoke(p1)
                Unit
            }
        }
    }
}
