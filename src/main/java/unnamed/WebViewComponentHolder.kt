package unnamed

/**
 * Keeps the web page screen's [component]. The app installs [initializer], which the screen calls
 * with this holder, the page's name, its URL, the return and reject URLs and the title's string
 * id; it sets [component] for them.
 */
class WebViewComponentHolder private constructor() {

    lateinit var component: WebViewComponent

    companion object {
        @JvmField
        val instance = WebViewComponentHolder()

        @Volatile
        @JvmField
        var initializer: ((holder: WebViewComponentHolder, webViewName: String?, url: String, returnUrl: String, rejectUrl: String, titleResId: Int) -> Unit)? = null
    }
}
