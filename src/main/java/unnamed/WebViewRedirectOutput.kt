package unnamed

/** Where a web page's redirect is reported: the screen that opened the page. */
interface WebViewRedirectOutput
