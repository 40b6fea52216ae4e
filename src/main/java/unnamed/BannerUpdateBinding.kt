package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Binding of the app-update banner layout layout_app_update_banner, which serves both update
 * banners: the "update available" one (title text, update button) and the "update downloaded" one
 * (message text, install button); both have the close button.
 */
class BannerUpdateBinding(
    private val rootView: View,
    val closeButton: View,
    val installButton: TextView,
    val messageTextView: TextView,
    val titleText: TextView,
    val updateButton: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Inflates the banner into [parent] (attached, as the banner container expects). */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): BannerUpdateBinding {
            val view = inflater.inflate(R.layout.layout_app_update_banner, parent, false)
            parent.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): BannerUpdateBinding =
            BannerUpdateBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.close_button),
                ViewFinder.requireChildViewById(view, R.id.install_button),
                ViewFinder.requireChildViewById(view, R.id.message_text_view),
                ViewFinder.requireChildViewById(view, R.id.title_text),
                ViewFinder.requireChildViewById(view, R.id.update_button),
            )
    }
}
