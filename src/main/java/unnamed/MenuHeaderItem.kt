package unnamed

import android.view.View

/**
 * The side menu's header row: the refill entry with the account's [balance] (already formatted
 * with its currency) under [title]; a tap opens the refill.
 */
class MenuHeaderItem(
    private val title: String,
    private val balance: String
) : IdentifiableItem("MenuHeaderItem") {

    override fun getLayoutId(): Int = R.layout.item_balance_top_menu

    override fun createBinding(view: View): ViewBinding = TopMenuBalanceBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as TopMenuBalanceBinding) {
            this.title.text = this@MenuHeaderItem.title
            this.balance.text = this@MenuHeaderItem.balance
        }
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is MenuHeaderItem && other.title == title && other.balance == balance
}
