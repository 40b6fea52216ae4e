package unnamed

/**
 * Maps an item of an [ActionSource]'s stream to the action that the store dispatches
 * ([kind] 11). Kind 27 (EpicLambda 2) is a source body: the commercial parking's paid transaction, to be
 * awaited on its session info screen, from the payment screen's state ([source]).
 */
class SourceLambda(val source: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        11 -> (source as ActionSource).map(p1)
        27 -> with(source as PaymentComParkingState) {
            (p1 as AnyEmitter).onSuccess(
                ParkingSessionAction(parking?.id ?: 0, transactionId, ticketNumber.orEmpty(), cost?.departureTime.orEmpty())
            )
        }
        else -> throw IllegalArgumentException("SourceLambda kind $kind")
    }
}
