/*
 * Sends a click on a bank card row to one of two places: a delete action dispatched through the
 * row's controller, or the row's swipe helper.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturebankcard.internal.presentation.viewcontroller.BankCardsViewController

/**
 * clickId 0 deletes the card; any other id closes the swipe row.
 */
class BankCardClickListener2(
    @JvmField val owner: BankCardItem,
    @JvmField val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // The row's clickListener must be a BankCardsViewController, or this cast throws
                // ClassCastException when delete is clicked.
                val viewController = owner.clickListener as BankCardsViewController
                viewController.dispatch(DeleteBankCardAction(owner.cardType))
            }
            else -> owner.swipeHelper.resetState(owner.title)
        }
    }
}
