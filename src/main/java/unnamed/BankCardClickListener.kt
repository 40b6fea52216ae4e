package unnamed

import android.view.View
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.BankCardsFragment

/**
 * Routes clicks on the bank cards screen's toolbar icons. Mode 0 is the left (primary) icon, any
 * other value the right (secondary) one.
 */
internal class BankCardClickListener(
    private val fragment: BankCardsFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.apply {
                    // Edit mode is read at click time, so toggling it after binding still changes
                    // which action is sent.
                    // Left toolbar icon: close (leave edit mode, cards marked for deletion come
                    // back) in edit mode, back otherwise.
                    if (editMode) viewController.dispatch(ResetBankCardsAction)
                    else viewController.dispatch(BankCardsBack)
                }
            }
            else -> {
                fragment.apply {
                    // Right toolbar icon: done (leave edit mode) in edit mode, edit otherwise.
                    if (editMode) viewController.dispatch(EditModeOffAction)
                    else viewController.dispatch(EditModeOnAction)
                }
            }
        }
    }
}
