package unnamed

/**
 * The body of the grant payment store's "change the pay method" stream (kind 10, the one its caller
 * [ActionFactoryLambda] 0 passes): the abonement screens' coordinator ([output]) sends the parent
 * flow the request to open the payment methods of the tapped row's set, and the store gets
 * [NoOpAction] back.
 */
class ActionOnSubscribe(
    private val output: PayMethodsOutput,
    private val action: ChangePaymentMethod2,
    private val kind: Int
) : EmitterSource {

    override fun emit(emitter: Emitter) {
        (output as SelectAbonementActionHandler).sender.sendToParent(
            OpenPaymentMethodsAction(action.payMethodsSet, action.isGooglePayAvailable)
        )
        emitter.onNext(NoOpAction)
    }
}
