/*
 * Inflates item_no_payment_methods as a list row whose only binding step applies the given
 * margins, by default Margins(), to the root view.
 */
package unnamed

import android.view.View

class NoPaymentMethodsItem(
    private val margins: Margins = Margins(),
) : IdentifiableItem() {

    override fun getLayoutRes(): Int = R.layout.item_no_payment_methods

    override fun createBinding(view: View): ItemNoPaymentMethodsBinding = ItemNoPaymentMethodsBinding.bind(view)

    override fun bind(position: Int, viewBinding: ViewBinding) =
        with(viewBinding as ItemNoPaymentMethodsBinding) {

            root.applyMargins(margins)
        }

}
