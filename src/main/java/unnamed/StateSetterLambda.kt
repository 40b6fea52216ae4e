package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Assigns the given value to the holder's state.
 */
class StateSetterLambda : Lambda<Unit>(2), Function2<ZoneStateHolder, CoroutineContextLike, Unit> {
    /**
     * Plain assignment with no equality check, so an identical value is still reassigned.
     */
    override fun invoke(holder: ZoneStateHolder, state: CoroutineContextLike) {
        holder.state = state
    }

    companion object {
        /**
         * Stateless, so one shared instance serves all callers.
         */
        val instance = StateSetterLambda()
    }
}
