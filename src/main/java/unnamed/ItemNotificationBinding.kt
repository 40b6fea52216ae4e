package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the layout item_notification: one notification (news) in the list: its date, its title and the unread mark. Its item finds the views and hands them over.
 */
class ItemNotificationBinding(
    private val rootView: ConstraintLayout,
    val tvDate: TextView,
    val tvTitle: TextView,
    val viewNotificationNotRead: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
