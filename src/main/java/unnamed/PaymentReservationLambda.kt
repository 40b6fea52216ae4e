package unnamed

class PaymentReservationLambda(
    private val reservationRepository: TimeManager,
    private val resourceManager: ResourceManager,
    private val variant: Int
) : (Any, Any) -> Any {

    /**
     * Variants 0 to 4 expect ReservationState with ActionBase, 5 and 6 the renewal's RenewalState
     * with AccountUiAction, and any other value expects the completed reservation pair; a
     * mismatched argument throws ClassCastException.
     */
    override fun invoke(state: Any, action: Any): Any {
        return when (variant) {
            0 -> createPaymentFlow(state as ReservationState, action as ActionBase)
            1 -> createPaymentFlow(state as ReservationState, action as ActionBase)
            2 -> createPaymentFlow(state as ReservationState, action as ActionBase)
            3 -> createPaymentFlow(state as ReservationState, action as ActionBase)
            4 -> createPaymentFlow(state as ReservationState, action as ActionBase)
            5 -> createReservationFlow(state as RenewalState, action as AccountUiAction)
            6 -> createReservationFlow(state as RenewalState, action as AccountUiAction)
            else -> {
                // The action is only cast, never read, so the cast acts as a type check that fails
                // fast on a wrong action.
                val completedState = state as CompletedReservationState
                action as BaseAction4
                // Results of the completed reservation producer are delivered on the main thread.
                RxHelpers.observeOnMainThread(
                    "mainThread()",
                    CreateObservable(
                        CompletedReservationProducer(completedState, reservationRepository, resourceManager, 4),
                        0
                    )
                )
            }
        }
    }

    /**
     * Same as the primary constructor with the two dependencies in swapped order.
     */
    constructor(resourceManager: ResourceManager, reservationRepository: TimeManager, variant: Int) :
            this(reservationRepository, resourceManager, variant)

    /**
     * The variant number is passed on to TimeOptionsProducer, except for variant 2, which uses the
     * overload taking the resource manager before the repository.
     */
    private fun createPaymentFlow(state: ReservationState, action: ActionBase): io.reactivex.Observable<Any?> {
        // Each producer sends its one row or picker config and does not complete: the effect takes that one.
        return when (variant) {
            0 -> CreateObservable(TimeOptionsProducer(state, reservationRepository, resourceManager, 0), 0)

            1 -> CreateObservable(TimeOptionsProducer(state, reservationRepository, resourceManager, 1), 0)

            2 -> CreateObservable(TimeOptionsProducer(state, resourceManager, reservationRepository), 0)

            3 -> CreateObservable(TimeOptionsProducer(state, reservationRepository, resourceManager, 3), 0)

            else -> CreateObservable(TimeOptionsProducer(state, reservationRepository, resourceManager, 4), 0)
        }.take(1)
    }

    /**
     * Variant 5 builds ReservationTimeSource with the resource manager first; every other variant
     * passes the repository first.
     */
    private fun createReservationFlow(state: RenewalState, action: AccountUiAction): io.reactivex.Observable<Any?> {
        // Like the payment flow's producers, the source sends its one picker config or row and does not complete.
        return when (variant) {
            5 -> CreateObservable(ReservationTimeSource(state, resourceManager, reservationRepository), 0)

            else -> CreateObservable(ReservationTimeSource(state, reservationRepository, resourceManager), 0)
        }.take(1)
    }
}
