package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Binding of the bubble banner layout layout_main_banner that the main screen's bubbles share
 * (notification, rate-me, alarm and bubble-notification availability): each bubble fills the
 * views it uses. Title and text, the details / enable / close texts, the close button and the
 * clickable area, the action button and the rate-me confirm / cancel / remarks buttons.
 */
class NotificationBannerBinding(
    private val rootView: View,
    val tvTitle: TextView,
    val tvText: TextView,
    val tvDetails: TextView,
    val tvEnable: TextView,
    val tvClose: TextView,
    val btnClose: View,
    val clickableArea: View,
    val actionButton: View,
    val confirm: TextView,
    val cancel: TextView,
    val remarks: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Inflates the banner into [parent] (attached, as the banner container expects). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): NotificationBannerBinding {
            val view = inflater.inflate(R.layout.layout_main_banner, parent, false)
            parent.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): NotificationBannerBinding =
            NotificationBannerBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.tv_title),
                ViewFinder.requireChildViewById(view, R.id.tv_text),
                ViewFinder.requireChildViewById(view, R.id.tv_details),
                ViewFinder.requireChildViewById(view, R.id.tv_enable),
                ViewFinder.requireChildViewById(view, R.id.tv_close),
                ViewFinder.requireChildViewById(view, R.id.btn_close),
                ViewFinder.requireChildViewById(view, R.id.clickable_area),
                ViewFinder.requireChildViewById(view, R.id.action_button),
                ViewFinder.requireChildViewById(view, R.id.confirm),
                ViewFinder.requireChildViewById(view, R.id.cancel),
                ViewFinder.requireChildViewById(view, R.id.remarks),
            )
    }
}
