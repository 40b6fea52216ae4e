package unnamed

/** Where a web page's redirect is reported: the screen that opened the page. */
interface WebViewRedirectOutput {

    /** Leaves the web page screen. */
    fun goBack()

    /** The page reached the return URL [url] (the operation succeeded). */
    fun returnUrlRedirect(url: String)

    /** The page reached the reject URL [url] (the operation was refused or failed). */
    fun rejectUrlRedirect(url: String)
}
