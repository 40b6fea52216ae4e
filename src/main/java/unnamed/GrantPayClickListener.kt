/*
 * Passes a click on the grant-pay screen to its fragment's view controller as a button action.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui.GrantPayFragment

internal class GrantPayClickListener(@JvmField val fragment: GrantPayFragment, @JvmField val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // An actionType of 0 dispatches PrimaryButtonClick; every other value, negatives included,
        // dispatches SecondaryButtonClick.
        when (actionType) {
            0 -> {
                fragment.viewController.dispatch(PrimaryButtonClick)
            }
            else -> {
                fragment.viewController.dispatch(SecondaryButtonClick)
            }
        }
    }
}
