package unnamed

/**
 * The body of the gated parking screen's refill (kind 0) and payment account (kind 1) effects
 * (ActionEffectLambda 1 / 2): opens the screen through the [output] and tells the store the click
 * was handled.
 */
class GatedParkingOutputSource(
    private val output: PaymentGatedParkingOutput,
    private val state: ActionMarker2,
    private val kind: Int
) : EmitterSource {

    override fun onSubscribe(emitter: Emitter) {
        when (kind) {
            0 -> output.openRefill(state.cost?.sum)
            else -> output.openPaymentAccount(state.paymentAccountId)
        }
        emitter.onSuccess(ClicksHandledAction)
    }
}
