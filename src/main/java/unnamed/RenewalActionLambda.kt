/*
 * A no-argument callback tied to a renewal fragment: index 0 dispatches RenewalAction to its
 * viewController, and any other index dispatches MessageDismissedAction.
 */
package unnamed

import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment

internal class RenewalActionLambda(
    private val fragment: RenewalReservationFragment,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> fragment.viewController.dispatch(RenewalAction)
            else -> fragment.viewController.dispatch(MessageDismissedAction)
        }
    }
}
