package unnamed

import android.view.View
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.BankCardsFragment

/**
 * Routes clicks for a bank card row. Mode 0 marks the primary view, and any other value is treated
 * as secondary.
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
                    if (editMode) viewController.onAction(PrimaryClickInEditMode)
                    else viewController.onAction(PrimaryClick)
                }
            }
            else -> {
                fragment.apply {
                    if (editMode) viewController.onAction(SecondaryClickInEditMode)
                    else viewController.onAction(SecondaryClick)
                }
            }
        }
    }
}
