package unnamed

import android.view.View

import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui.GrantPayFragment

class GrantPayClickListener(@JvmField val fragment: GrantPayFragment, @JvmField val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Action type 0 dispatches the primary click; every other value dispatches the secondary
        // click.
        when (actionType) {
            0 -> {
                // The companion property is read before dispatching, though its value is not used.
                GrantPayFragment.defaultGrantId
                fragment.getViewController().dispatch(PrimaryButtonClick)
            }
            else -> {
                GrantPayFragment.defaultGrantId
                fragment.getViewController().dispatch(SecondaryButtonClick)
            }
        }
    }
}
