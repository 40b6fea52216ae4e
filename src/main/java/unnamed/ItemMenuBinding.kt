package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the layout item_menu: one item of the main menu (icon, title, badge of the unread count). Its item finds the views and hands them over.
 */
class ItemMenuBinding(
    val imageIcon: ImageView,
    val menuItemTitle: TextView,
    val notificationBadge: TextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
