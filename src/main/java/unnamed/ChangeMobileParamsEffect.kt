package unnamed

import io.reactivex.Single

/**
 * Builds the params of a reservation change paid from a mobile phone: the reservation in the state
 * and the phone of the [BuildParamsForMobilePhoneMethodAction] make the change request
 * ([ReservationEmitter] of kind 0).
 */
class ChangeMobileParamsEffect : (PaymentState, PaymentAction) -> Single<Any?> {

    companion object {
        /** Shared instance; the class holds no state of its own. */
        val instance = ChangeMobileParamsEffect()
    }

    override fun invoke(state: PaymentState, action: PaymentAction) =
        SingleCreate(ReservationEmitter(action, state, 0), 0)
}
