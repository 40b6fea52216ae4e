package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of a bottom row of the side menu (item_menu_default): the badge dot, the icon and the
 * title.
 */
class ItemMenuDefaultBinding(
    private val rootView: LinearLayout,
    val badge: View,
    val ivIcon: ImageView,
    val tvTitle: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {

        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemMenuDefaultBinding = ItemMenuDefaultBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.badge),
            ViewFinder.requireChildViewById(view, R.id.iv_icon),
            ViewFinder.requireChildViewById(view, R.id.tv_title)
        )
    }
}
