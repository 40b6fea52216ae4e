/*
 * Shows one menu entry as a list item. initializeViewBinding looks up the icon, title and badge
 * views in the item_menu layout and packs them into an ItemMenuBinding. bind then casts the holder
 * back to that binding and fills it from MenuItemData, hiding the badge when there is nothing to
 * count.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

/**
 * The list id comes from the title's hash, so two entries with the same title get the same id.
 */
internal data class MenuItemGroupieAdapter(
    val menuItem: MenuItemData,
    private val resourceManager: ResourceManager,
    private val itemType: MenuItemType = menuItem.itemType
) : ListItem2(menuItem.title.hashCode().toLong()) {

    override fun getLayout() = R.layout.item_menu

    /**
     * The three views are looked up in order, and the first one missing stops the search. Its
     * resource name goes into the NullPointerException: for example, a missing title reports
     * menu_item_title. The root must be a ConstraintLayout, or the cast throws.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        // Id of the view looked up last, reported when it is missing
        var currentViewResource = R.id.image_icon
        val imageIcon = ViewFinder.findChildView(view, currentViewResource) as ImageView?
        imageIcon?.let { ii ->
            val root = view as ConstraintLayout
            currentViewResource = R.id.menu_item_title
            val menuItemTitle = ViewFinder.findChildView(view, currentViewResource) as TextView?
            menuItemTitle?.let { mit ->
                currentViewResource = R.id.notification_badge
                val notificationBadge = ViewFinder.findChildView(view, currentViewResource) as TextView?
                if (notificationBadge != null) {
                    return ItemMenuBinding(ii, mit, notificationBadge, root)
                }
            }
        }
        val resourceName = view.resources.getResourceName(currentViewResource)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(position: Int, viewHolder: ViewBinding) {
        viewHolder as ItemMenuBinding
        // The shadow outline provider is set again on every bind rather than once per view.
        viewHolder.root.outlineProvider = ShadowOutlineProvider()
        val menuItem = menuItem
        val count = menuItem.notificationCount

        viewHolder.imageIcon.setImageResource(menuItem.iconRes)
        viewHolder.menuItemTitle.text = menuItem.title
        viewHolder.notificationBadge.let { badge ->
            badge.isVisible = count > 0
            // A count of 0 gives empty text on a hidden badge, 1 to 10 shows the digits, and 11 or
            // more shows the max-count string. A negative count hides the badge but still gets its
            // digits as text.
            badge.text = when {
                count == 0 -> ""
                count <= 10 -> count.toString()
                else -> resourceManager.getString(CommonStringIds.max_count_fines)
            }
        }
    }
}
