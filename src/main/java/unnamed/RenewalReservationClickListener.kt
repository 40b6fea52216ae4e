/*
 * Click listener whose mode picks the reaction. Mode 0 dispatches CostLoadAction to the fragment's
 * view controller, and any other mode hands a RenewalActionLambda to the fragment's debouncer.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment

internal class RenewalReservationClickListener(
    val fragment: RenewalReservationFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.viewController.dispatch(CostLoadAction)
            else -> {
                fragment.debouncer(RenewalActionLambda(fragment, 0))
            }
        }
    }
}
