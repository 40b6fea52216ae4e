package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * A row of the support menu (item_menu: icon, title, badge): [supportItem]'s icon and title, and
 * the badge with its unread count when it has any. An inactive row is dimmed and not enabled.
 */
class SupportMenuItem(
    val supportItem: SupportItem,
    private val resourceManager: ResourceManager
) : DiffItem(supportItem.supportItemType.ordinal) {

    /** The support channel of the row, in the order of [SupportItemType]. */
    val channel: SupportItemType get() = supportItem.supportItemType

    override fun getLayout(): Int = R.layout.item_menu

    override fun createBinding(view: View): ViewBinding = SupportMenuItemBinding(
        view,
        ViewFinder.requireChildViewById(view, R.id.image_icon),
        ViewFinder.requireChildViewById(view, R.id.menu_item_title),
        ViewFinder.requireChildViewById(view, R.id.notification_badge),
    )

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as SupportMenuItemBinding
        binding.imageIcon.setImageResource(supportItem.iconRes)
        binding.title.text = supportItem.title
        binding.badge.visibility = if (supportItem.unreadCount > 0) View.VISIBLE else View.GONE
        binding.badge.text = supportItem.unreadCount.toString()
        binding.root.isEnabled = supportItem.isActive
        binding.root.alpha = if (supportItem.isActive) 1f else 0.5f
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is SupportMenuItem && other.supportItem == supportItem

    private class SupportMenuItemBinding(
        private val rootView: View,
        val imageIcon: ImageView,
        val title: TextView,
        val badge: TextView,
    ) : ViewBinding {
        override fun getRoot(): View = rootView
    }
}
