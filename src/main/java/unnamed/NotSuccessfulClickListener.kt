/*
 * Dispatches a retry to the fragment's view controller on click: clickType 0 sends TryAgainAction,
 * and any other value sends a TryAgainState built from the fragment's fields.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.view.NotSuccessfulFragment

class NotSuccessfulClickListener(
    private val fragment: NotSuccessfulFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                fragment.viewController.dispatch(TryAgainAction)
            }

            else -> {
                // The fields are read when the click happens, not when the listener is built.
                fragment.viewController.dispatch(
                    TryAgainState(
                        fragment.parkingId,
                        fragment.transactionId,
                        fragment.ticketNumber,
                        fragment.departureTime
                    )
                )
            }
        }
    }
}
