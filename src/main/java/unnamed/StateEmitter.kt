/*
 * Emits at most one action built from PayState, chosen by kind: 0 gives abonement success, 1 gives
 * grant id, and any other value gives fine success.
 */
package unnamed

class StateEmitter(
    @JvmField val state: PayState,
    @JvmField val kind: Int,
) : EmitterSource {

    override fun emit(rk: Emitter) {
        when (kind) {
            0 -> {

                // Each of the three fields is asserted non-null; a null throws before onComplete
                // is reached.
                rk.emit(
                    SuccessfulPayAbonementReturnAction(
                        state.cost!!,
                        state.vrp!!,
                        state.abonementId!!,
                    )
                )
            }

            1 -> {
                state.grantId
                    ?.let { rk.emit(GrantIdAction(it)) }
            }

            else -> {
                state.uin
                    ?.let { rk.emit(SuccessfulPayFineReturnAction(it)) }
            }
        }
        rk.onComplete()
    }
}
