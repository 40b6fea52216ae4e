/*
 * Action carrying a URL returned from a web view, plus an optional message.
 */
package unnamed

data class ReturnUrlFromWebViewAction(
        val message: String?,
        val url: String
): Action()
