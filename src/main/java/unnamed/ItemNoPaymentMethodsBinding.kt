package unnamed

import android.view.View
import android.widget.FrameLayout

/**
 * Binding of the "no pay methods" row (item_no_payment_methods): its root frame alone.
 */
class ItemNoPaymentMethodsBinding(private val rootView: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemNoPaymentMethodsBinding = ItemNoPaymentMethodsBinding(view as FrameLayout)
    }
}
