package unnamed

import io.reactivex.Single

class EmitterEffect : (PaymentState, Action) -> Single<Action> {

    companion object {
        /**
         * Shared instance; the class holds no state of its own.
         */
        val instance = EmitterEffect()
    }

    /**
     * Each subscription runs a new ReservationEmitter for this action and state.
     */
    override fun invoke(state: PaymentState, action: Action) =
        Single.create(ReservationEmitter(action, state))
}
