package unnamed

import android.view.View
import androidx.core.view.isVisible

/**
 * An item of the side menu's bottom list (settings, about the app).
 * [entry] is the menu section it opens (its route is the analytics name of the tap); [menuItem]
 * gives the icon, the title, the badge count and the settings row's signal.
 */
class MenuSectionItem(
    val entry: MainMenuSection,
    private val menuItem: MenuItem
) : IdentifiableItem("MenuSectionItem${entry.route}") {

    override fun getLayoutId(): Int = R.layout.item_menu_default

    override fun createBinding(view: View): ViewBinding = ItemMenuDefaultBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ItemMenuDefaultBinding) {
            tvTitle.text = menuItem.title
            ivIcon.setImageResource(menuItem.icon)
            // The settings row's signal (HomeScreenStateCombiner: its section not yet viewed) shows as its badge.
            badge.isVisible = (menuItem.count ?: 0) > 0 || (entry == MainMenuSection.SETTINGS && menuItem.isShown)
        }
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is MenuSectionItem && other.entry == entry && other.menuItem == menuItem
}
