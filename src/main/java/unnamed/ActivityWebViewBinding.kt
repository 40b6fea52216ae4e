package unnamed

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the web page screen's layout (activity_web_view): the web view, the progress bar
 * shown while a page loads and the message view that shows a server error.
 */
class ActivityWebViewBinding(
    private val rootView: View,
    val webView: WebView,
    val progressBar: ProgressBarBinding,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWebViewBinding =
            bind(inflater.inflate(R.layout.activity_web_view, null, false))

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): ActivityWebViewBinding = ActivityWebViewBinding(
            view,
            ViewFinder.requireChildViewById(view, WebViewIds.webView),
            ProgressBarBinding(ViewFinder.requireChildViewById(view, WebViewIds.item_progress_bar_transparent)),
            ViewFinder.requireChildViewById(view, WebViewIds.user_message)
        )
    }
}
