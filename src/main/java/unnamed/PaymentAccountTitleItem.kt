/*
 * List item showing an account title, labelled commercial or personal from its DriverItem, with
 * equality and hash driven by that DriverItem.
 */
package unnamed

import android.view.View

class PaymentAccountTitleItem(
    val viewModel: DriverItem
) : BaseItem(viewModel.id.hashCode()) {

    override fun getLayoutId(): Int = PaymentLayoutIds.item_account_title

    override fun createViewBinding(view: View): TitleItemBinding =
        TitleItemBinding.bind(view)

    override fun bind(position: Int, binding: ViewBinding) {
        val holder = binding as TitleItemBinding
        // Legal-entity accounts get the commercial label; every other account gets the personal
        // one (the personal account is the one with DriverItem.PERSONAL_ID).
        val accountTypeString = if (viewModel.id != DriverItem.PERSONAL_ID) {
            holder.root.context.getString(ParkingStrings.commercial_payment_method)
        } else {
            holder.root.context.getString(ParkingStrings.personal_payment_method)
        }
        holder.accountType.text = accountTypeString
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes keeps subclasses from ever equalling this type.
        if (javaClass != other?.javaClass) return false

        other as PaymentAccountTitleItem

        if (viewModel != other.viewModel) return false

        return true
    }

    /**
     * Hashing the same viewModel that equals compares keeps equal items with equal hashes.
     */
    override fun hashCode(): Int = viewModel.hashCode()
}
