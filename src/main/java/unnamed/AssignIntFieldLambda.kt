/*
 * Two-argument function that unwraps the raw Int from an IntBox and stores it in a
 * ZoneStateHolder; INSTANCE is one shared, stateless instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AssignIntFieldLambda : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val holder = p1 as ZoneStateHolder
        val value = (p2 as IntBox).raw
        holder.storedValue = value
    }

    companion object {
        @JvmField
        val INSTANCE = AssignIntFieldLambda()
    }
}
