/*
 * Forwards a click to the owning banner item: index 0 sends the positive action, and any other
 * index sends the dismiss action.
 */
package unnamed

import android.view.View

class ActionClickListener(
    private val owner: NotificationBannerItem,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> owner.onBannerAction(BannerPositiveAction)
            else -> owner.onBannerAction(BannerDismissAction)
        }
    }

}
