package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Binding of the payment failure screen's layout (fragment_not_successful): the header with its
 * texts, the footer text, the close and retry buttons, and the layout that holds the content.
 */
class NotSuccessfulBinding(
    private val rootView: View,
    val layout: View,
    val header: View,
    val tvHeaderScreen: TextView,
    val tvSubheader: TextView,
    val tvFooterScreen: TextView,
    val btnClose: View,
    val btnRetry: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotSuccessfulBinding {
            val view = inflater.inflate(R.layout.fragment_not_successful, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): NotSuccessfulBinding = NotSuccessfulBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.layout),
            ViewFinder.requireChildViewById(view, R.id.header),
            ViewFinder.requireChildViewById(view, R.id.tv_header_screen),
            ViewFinder.requireChildViewById(view, R.id.tv_subheader),
            ViewFinder.requireChildViewById(view, R.id.tv_footer_screen),
            ViewFinder.requireChildViewById(view, R.id.btn_close),
            ViewFinder.requireChildViewById(view, R.id.btn_retry)
        )
    }
}
