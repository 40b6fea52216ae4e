/*
 * A UrlBase subtype whose constructor takes a web view name.
 */
package unnamed

class NamedWebView(
    webViewName: String,
) : UrlBase()
