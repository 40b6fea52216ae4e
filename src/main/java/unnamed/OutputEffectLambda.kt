package unnamed

import io.reactivex.Observable

/**
 * The selected-reservation store's effects that only tell its [SelectReservationOutput]; the
 * variant picks which: 2 a failure ([FailureOutcome]), 3 the renewal of a reservation
 * ([OpenRenewalReservation]), 4 the reservation's time run out, 5 the reservation cancelled.
 * Nothing is dispatched back to the store.
 */
class OutputEffectLambda(
    private val output: SelectReservationOutput,
    private val variant: Int,
) : (Any?, Any?) -> Observable<Any> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> {
        when (variant) {
            2 -> output.onReservationError((action as FailureOutcome).throwable)
            3 -> output.openRenewalReservation((action as OpenRenewalReservation).reservationId)
            4 -> output.onReservationFinished()
            5 -> {
                // The cancel's outcome (ParamsAction: the success screen's params, with the refund) goes to the map screen.
                if (action is ParamsAction) (output as MapCoordinator).commands.post(action)
                output.onReservationCanceled()
            }
            else -> throw IllegalArgumentException("OutputEffectLambda variant $variant")
        }
        return Observable.empty()
    }
}
