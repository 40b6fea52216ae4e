package unnamed

/** Actions of the payment web page passed to the screen that opened it. Its users read it through the implementation. */
interface WebViewActionRepository
