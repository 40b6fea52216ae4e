package unnamed

/**
 * What the reservation-selection web page asks of the main screen through [ActionRepository]
 * (such as [CloseButtonWebViewAction]).
 */
abstract class WebViewCommand
