/*
 * Turns renewal reservation callbacks into actions that are dispatched to the fragment's view
 * controller.
 */
package unnamed

import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment

internal class RenewalReservationCallbacks(
    private val fragment: RenewalReservationFragment
) : RenewalCallback, RenewalCallbackListener {
    /**
     * The view controller is read on each call, so it must be set before callbacks arrive.
     */
    override fun onDurationSelected(durationMillis: Long) {
        fragment.viewController.dispatch(DurationSelectedAction(durationMillis))
    }

    override fun onConfirmed() {
        fragment.viewController.dispatch(ConfirmedAction())
    }
}
