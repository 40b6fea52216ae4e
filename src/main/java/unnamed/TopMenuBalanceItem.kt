/*
 * Binds a top-menu row that shows a menu item's title and a balance string. The list id comes from
 * the title's hash only. equals and hashCode use both the menu item and the balance. So two rows
 * can share an id yet differ in content when only the balance changes.
 */
package unnamed

import android.view.View

class TopMenuBalanceItem(
    val menuItem: MenuItem,
    val balance: String
) : ListItem2(menuItem.title.hashCode()) {

    override fun bindViewHolder(position: Int, binding: ViewBinding) {
        val viewBinding = binding as TopMenuBalanceBinding
        viewBinding.title.text = menuItem.title
        with(viewBinding.balance) {
            // Set on every bind, an empty balance too, so a recycled view does not show an older
            // balance.
            text = balance
            // Position 0 activates the layout, balance and title; any other position, say 2, sets
            // all three to false, which resets a recycled view.
            val activated = position == 0
            viewBinding.layout.isActivated = activated
            isActivated = activated
            viewBinding.title.isActivated = activated
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_balance_top_menu

    override fun createViewBinding(view: View) = TopMenuBalanceBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopMenuBalanceItem) return false
        if (menuItem != other.menuItem) return false
        if (balance != other.balance) return false
        return true
    }

    override fun hashCode(): Int {
        var result = menuItem.hashCode()
        result = 31 * result + balance.hashCode()
        return result
    }

    override fun toString(): String =
        "TopMenuBalanceGroupieAdapter(menuItem=$menuItem, balance=$balance)"

}
