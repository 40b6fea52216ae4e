/*
 * Renders one menu entry as a list row with title, icon and a badge that shows only for a positive
 * count, where a null count counts as zero.
 */
package unnamed

import android.view.View

import androidx.core.view.isVisible

/**
 * The id adds one of two offsets to the title hash, so an entry whose count goes from 0 to 3 gets
 * a new id.
 */
data class MenuItemDefaultGroupieItem(
    val menuItem: MenuItem,
    val itemType: MenuItemType = menuItem.type
) : DiffItem(menuItem.title.hashCode().toLong() + if ((menuItem.count ?: 0) > 0) 1231 else 1237) {

    override fun getLayoutId() = R.layout.item_menu_default

    override fun initializeViewBinding(view: View): ItemMenuDefaultBinding =
        ItemMenuDefaultBinding.bind(view)

    override fun bind(position: Int, binding: ViewBinding) {
        val viewBinding = binding as ItemMenuDefaultBinding
        viewBinding.tvTitle.text = menuItem.title
        viewBinding.ivIcon.setImageResource(menuItem.icon)
        // Badge visibility follows the count on every bind, so recycled views never keep a stale
        // badge.
        viewBinding.badge.isVisible = (menuItem.count ?: 0) > 0
    }
}
