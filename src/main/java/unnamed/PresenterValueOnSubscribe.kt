package unnamed

/**
 * Source bodies of the payment-for-parking screen that open another feature's screen through the
 * [presenter]'s mediators, picked by [kind].
 *
 * Kind 14 (PaymentParkingEffects 1, the change vehicle click, [value] the [ZoneDescription]
 * action): the vehicles feature opens the vehicle selection for the zone, with the vehicle's plate
 * (the action's second value, empty when there is none); the stream then ends.
 * Kind 15 (PaymentParkingEffects 3, the payment method click, [value] the [PaymentParkingState]):
 * the payment methods feature opens the choice of method for the state's pay method set, with
 * Google Pay when the state says it is available; the store gets [PaymentParkingIgnore].
 */
class PresenterValueOnSubscribe(
    private val presenter: PaymentParkingPresenter,
    private val value: Any?,
    private val kind: Int,
) : EmitterSource {

    override fun onSubscribe(emitter: Emitter) {
        when (kind) {
            14 -> {
                val action = value as ZoneDescription
                presenter.paymentParkingAndVehiclesMediator.sendToChild(
                    OpenSelectVehiclesForParking(action.zoneNumber, action.note ?: "")
                )
                emitter.onComplete()
            }
            else -> {
                val state = value as PaymentParkingState
                presenter.paymentParkingAndPaymentMethodsMediator.sendToChild(
                    OpenPaymentMethodsAction(state.payMethodsSet, state.googlePayAvailable)
                )
                emitter.onSuccess(PaymentParkingIgnore)
            }
        }
    }
}
