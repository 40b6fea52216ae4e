/*
 * Builds the payment-parking effect selected by kind as a two-argument function of state and
 * action. invoke casts both arguments, so a wrong argument type throws ClassCastException. Kind 0
 * performs its work at once and returns Unit. The other kinds return an Observable or Single built
 * around the presenter.
 */
package unnamed

import kotlin.jvm.internal.Lambda

// kind selects which effect this function builds
class PaymentParkingEffects(
    val presenter: PaymentParkingPresenter,
    val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kind 1 requires a ZoneDescription action. Any other kind, including 2, gets the
     * ViewEventBinder source and ignores both state and action.
     */
    fun createEffect(state: PaymentParkingState, action: ActionBase): Observable<*> {
        return when (kind) {
            1 -> {
                action as ZoneDescription
                ObservableCreate(PresenterValueOnSubscribe(presenter, action, 14), 2)
            }
            else -> ObservableCreate(ViewEventBinder(presenter, 5), 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                p1 as PaymentParkingState
                val action = (p2 as ActionBase) as SelectPaymentAccountAction
                val paymentAccountId = action.paymentAccountId
                // The presenter's payment methods mediator opens the account selection.
                val presenterImpl = presenter
                presenterImpl.paymentParkingAndPaymentMethodsMediator.handle(
                    OpenSelectingPaymentAccountScreen(
                        paymentAccountId,
                        action.vrp,
                        action.notAvailableLegalEntityIds
                    )
                )
                // Kind 0 returns Unit rather than a stream, so the caller receives nothing to
                // subscribe to.
                Unit
            }
            1 -> createEffect(p1 as PaymentParkingState, p2 as ActionBase)
            2 -> createEffect(p1 as PaymentParkingState, p2 as ActionBase)
            else -> {
                val state = p1 as PaymentParkingState
                p2 as ActionBase
                SingleCreate(PresenterValueOnSubscribe(presenter, state, 15), 0)
            }
        }
    }
}
