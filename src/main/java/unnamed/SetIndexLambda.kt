/*
 * Shared two-argument function that copies a tracked state's value into the zone holder's
 * selectedMinute.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SetIndexLambda : Lambda<Unit>(2), Function2<ZoneStateHolder, TrackedState, Unit> {
    override fun invoke(zone: ZoneStateHolder, trackedState: TrackedState) {
        zone.selectedMinute = trackedState.value
    }
    companion object {
        @JvmField
        val instance = SetIndexLambda()
    }
}
