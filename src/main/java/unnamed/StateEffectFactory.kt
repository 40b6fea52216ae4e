/*
 * Builds a Single effect from a RefillState and an EditTextAction. Variant 0 wraps a ScopeTask
 * over the effect source, and any other variant wraps a MapActionTask that also receives the
 * state.
 */
package unnamed

import io.reactivex.Single

class StateEffectFactory(
    private val effectSource: PaymentMethodScope,
    private val variant: Int,
) : Function2<Any, Any, Any> {

    private fun createEffect2(state: RefillState, action: EditTextAction): Single<*> =
            EmitterSingle(ScopeTask(effectSource, 8), 0)

    private fun createEffect1(
            state: RefillState,
            action: EditTextAction
    ): Single<*> =
            EmitterSingle(MapActionTask(effectSource, state, 20), 0)

    override fun invoke(p1: Any, p2: Any): Any =
        when (variant) {
            // The casts throw ClassCastException if the arguments are of other types.
            0 -> createEffect2(p1 as RefillState, p2 as EditTextAction)
            else -> {
                val state = p1 as RefillState
                val action = p2 as EditTextAction
                createEffect1(state, action)
            }
        }
}
