/*
 * Deferred insert: builds a value with factory, inserts it into slots at the anchor's index as
 * found at call time, then has the applier insert it top-down at key and end changes.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class NodeInsertLambda(factory: Function0<Any?>, anchor: Anchor, key: Int) : Function3<Applier<Any?>, Screen, DataSource, Unit> {
    val factory: Function0<Any?> = factory
    val anchor: Anchor = anchor
    val key: Int = key

    override fun invoke(applier: Applier<Any?>, slots: Screen, dataSource: DataSource) {
        val value = factory.invoke()
        val index = slots.indexOf(anchor)
        slots.insertAt(index, value)
        applier.insertTopDown(key, value)
        applier.onEndChanges(value)
    }
}
