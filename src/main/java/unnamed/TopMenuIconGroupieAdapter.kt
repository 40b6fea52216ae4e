/*
 * List item for one top-menu icon, with the hash of its title as the item id.
 * initializeViewBinding looks up the icon, title and badge views and wraps them in an
 * ItemIconTopMenuBinding. bind then fills them from the MenuItemData, shows the badge only for a
 * positive notification count and marks the item activated when it sits at position 0.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

data class TopMenuIconGroupieAdapter(
    @JvmField val menuItem: MenuItemData,
    @JvmField val itemType: MainMenuSection
) : ListItem2(menuItem.title.hashCode()) {

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemIconTopMenuBinding
        // Only FIX_PARKING items get the CakeFeature tag; others set it to null, so no earlier tag
        // remains on the view.
        binding.rootView.tag = if (this.itemType === MainMenuSection.FIX_PARKING) "CakeFeature" else null
        val menuItemData = this.menuItem
        binding.imageIcon.setImageResource(menuItemData.iconRes)
        binding.menuItemTitle.text = menuItemData.title
        binding.notificationBadge.visibility = if (menuItemData.notificationCount > 0) View.VISIBLE else View.GONE
        binding.notificationBadge.text = menuItemData.notificationCount.toString()
        val selected = position == 0
        binding.container.setActivated(selected)
        binding.imageIcon.setActivated(selected)
        binding.menuItemTitle.setActivated(selected)
    }

    override fun getLayout(): Int = R.layout.item_icon_top_menu

    override fun initializeViewBinding(view: View): ViewBinding {
        // id always holds the last view looked up, so the exception at the end names the first
        // missing view.
        var id = R.id.image_icon
        val imageIcon = ViewLookup.findChildViewById(view, id) as ImageView?
        if (imageIcon !== null) {
            val constraintLayout = view as ConstraintLayout
            id = R.id.menu_item_title
            val menuItemTitle = ViewLookup.findChildViewById(view, id) as TextView?
            if (menuItemTitle !== null) {
                id = R.id.notification_badge
                val notificationBadge = ViewLookup.findChildViewById(view, id) as TextView?
                if (notificationBadge !== null) {
                    return ItemIconTopMenuBinding(imageIcon, menuItemTitle, notificationBadge, constraintLayout, constraintLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
