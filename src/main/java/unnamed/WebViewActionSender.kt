package unnamed

/**
 * The mediator that the web page part's handler is built with (SwitchingProvider4 15); the handler
 * itself only navigates, and calls nothing on it.
 */
interface WebViewActionSender
