/*
 * List row for a bank card that binds title, subtitle and icon, wires card and delete taps, and
 * drives a swipe helper per title that is locked and reset when the card is not deletable.
 */
package unnamed

import android.view.View

class BankCardItem(
    val cardType: Int,
    val title: String,
    val subtitle: String?,
    val deletable: Boolean,
    val clickListener: CardClickListener,
    val iconRes: Int
) : ListItem2(title.hashCode()) {

    val swipeHelper = SwipeStateManager()

    override fun getLayoutId(): Int = LayoutResources.list_item_bank_card

    override fun bind(position: Int, viewBinding: ViewBinding) {
        viewBinding as BankCardBinding

        with(viewBinding) {
            swipeHelper.bind(root, title)
            tvTitle.text = title
            if (deletable) {
                swipeHelper.updateStates(arrayOf(title), false)
            } else {
                swipeHelper.updateStates(arrayOf(title), true)
                swipeHelper.resetState(title)
            }
            // Kind 1 serves card taps and kind 0 the delete icon, and both get this item.
            card.setOnClickListener(BankCardClickListener2(this@BankCardItem, 1))
            ivDelete.visibility = if (deletable) View.VISIBLE else View.GONE
            ivDelete.setOnClickListener(BankCardClickListener2(this@BankCardItem, 0))
            ivBankcard.setImageResource(iconRes)
            tvCommission.text = subtitle
        }
    }

    /**
     * The shadow outline provider is set once when the binding is created, not on each bind.
     */
    override fun createViewBinding(view: View): ViewBinding = BankCardBinding.bind(view).apply {
        card.apply {
            outlineProvider = ShadowOutlineProvider()
        }
    }
}
