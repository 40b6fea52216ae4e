/*
 * Maps a payment state and action to a Single built around a ReservationEmitter.
 */
package unnamed

import io.reactivex.Single

class EmitterEffect : (PaymentState, PaymentAction) -> Single<Any?> {

    companion object {
        val instance = EmitterEffect()
    }

    override fun invoke(state: PaymentState, action: PaymentAction) =
        SingleCreate(ReservationEmitter(action, state, 1), 0)
}
