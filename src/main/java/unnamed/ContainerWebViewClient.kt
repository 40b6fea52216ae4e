/*
 * Watches page loads in the container activity's web view. A page starting on the presenter's
 * return or reject origin stops loading, steps back and reports that redirect. Finished loads and
 * resource, 5xx HTTP and SSL errors hide the progress view through the presenter's web view
 * listener. Each listener access is skipped when the listener is null.
 */
package unnamed

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity

class ContainerWebViewClient(val activity: WebViewContainerActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String) {
        (activity.presenter.webViewListener as WebViewContainerActivity?)?.binding?.progressBar?.loadingView?.visibility = View.GONE
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (url != null) {
            activity.presenter.apply {
                val returnUrlHost = returnUrl
                val rejectUrlHost = rejectUrl
                when {
                    // The return origin is checked first, so a URL matching both the return and
                    // reject origins is reported only as a return.
                    WebViewRedirect.sameOrigin(url, returnUrlHost) -> {
                        (webViewListener as WebViewContainerActivity?)?.stopPageLoading()
                        // After stopping the load and going back, the output receives the
                        // configured return URL rather than the URL that started loading.
                        output.goBack()
                        output.returnUrlRedirect(returnUrlHost)
                    }
                    WebViewRedirect.sameOrigin(url, rejectUrlHost) -> {
                        (webViewListener as WebViewContainerActivity?)?.stopPageLoading()
                        output.goBack()
                        output.rejectUrlRedirect(rejectUrlHost)
                    }
                }
            }
        }
        // The base callback runs after the redirect handling, and also for null URLs, which skip
        // the origin checks.
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        (activity.presenter.webViewListener as WebViewContainerActivity?)?.binding?.progressBar?.loadingView?.visibility = View.GONE
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // A null response counts as status 0, so only responses with status 500 or above show a
        // message and stop loading; a 404 leaves the page and progress view as they are.
        if ((errorResponse?.statusCode ?: 0) >= 500) {
            activity.binding.messageView.showMessage(errorResponse?.reasonPhrase
                ?: activity.getString(CommonStringIds.just_error))
            (activity.presenter.webViewListener as WebViewContainerActivity?)?.stopPageLoading()
            (activity.presenter.webViewListener as WebViewContainerActivity?)?.binding?.progressBar?.loadingView?.visibility = View.GONE
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        (activity.presenter.webViewListener as WebViewContainerActivity?)?.binding?.progressBar?.loadingView?.visibility = View.GONE
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
    }
}
