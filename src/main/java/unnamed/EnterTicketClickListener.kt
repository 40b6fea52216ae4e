/*
 * Maps clicks on the ticket entry screen to actions dispatched through the fragment's view
 * controller, for back, confirm and close.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketFragment

class EnterTicketClickListener(
    @JvmField val enterTicketFragment: EnterTicketFragment,
    @JvmField val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> enterTicketFragment.getViewController().dispatch(ToolbarBackClicked)
            1 -> {
                // The binding may be null, and then the focus step is skipped, but ConfirmClicked
                // is still dispatched.
                val binding = enterTicketFragment.binding as EnterTicketBinding?
                if (binding != null) {
                    val inputView = binding.inputView
                    inputView?.clearFocus()
                }
                enterTicketFragment.getViewController().dispatch(ConfirmClicked)
            }
            else -> {
                // Any id other than 0 and 1 closes the screen, and the keyboard is hidden before
                // ScreenClosed is dispatched.
                KeyboardUtils.hideKeyboard(enterTicketFragment.activity)
                enterTicketFragment.getViewController().dispatch(ScreenClosed)
            }
        }
    }
}
