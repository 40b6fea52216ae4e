package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the layout item_icon_top_menu: one icon of the menu's top row (icon, title, badge);
 * its root is both [container] and [rootView].
 */
class ItemIconTopMenuBinding(
    val imageIcon: ImageView,
    val menuItemTitle: TextView,
    val notificationBadge: TextView,
    val container: ConstraintLayout,
    val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
