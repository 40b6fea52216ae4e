package unnamed

/**
 * The body of the fine detail's effects that reach its output (EncodedPhotosEffectHandler); [kind]
 * picks which: 19 opens the pay-method choice through the fines coordinator (first = the fine
 * output, second = the row's ChangePaymentMethod) and completes; 22 is the paid fine (first = the
 * state, second = the output): it answers the state's fine, and the store then dispatches its
 * pay-fine action.
 */
class PairEmitterBody(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            19 -> {
                val presenter = first as FinesPresenter
                val action = second as ChangePaymentMethod
                (presenter.coordinatorSender as ScreenReceiver2)
                    .sendToParent(PaymentMethodsOpenAction(action.payMethodsSet, action.isGooglePayAvailable))
                emitter.onComplete()
            }
            else -> {
                val state = first as FineDetailState
                emitter.onSuccess(state.fine ?: Unit)
            }
        }
    }
}
