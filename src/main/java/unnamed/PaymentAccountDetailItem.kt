/*
 * List row for a payment account that shows the custom name or a default string, and shows the
 * select mark only for the selected account.
 */
package unnamed

import android.view.View

class PaymentAccountDetailItem(
    val viewModel: DriverItem
) : ListItem2(viewModel.id.hashCode()) {

    override fun getLayoutId(): Int = LayoutIds6.item_account

    override fun bind(
        position: Int,
        viewBinding: ViewBinding
    ) {
        with(viewBinding as PaymentAccountBinding) {
            tvAccountName.text = if (viewModel.hasCustomName) {
                viewModel.name
            } else {
                root.context.getString(StringResources2.parking_account_name)
            }

            ivSelect.visibility = if (viewModel.isSelected) View.VISIBLE else View.GONE
        }
    }

    override fun createViewBinding(view: View): ViewBinding =
        PaymentAccountBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PaymentAccountDetailItem
        if (viewModel != other.viewModel) return false
        return true
    }

    override fun hashCode(): Int = viewModel.hashCode()
}
