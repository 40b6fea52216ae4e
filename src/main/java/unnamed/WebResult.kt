package unnamed

/**
 * Base of the bank cards screen's actions and of the results of its sources (a city or config
 * loaded, cards loaded, the add card button clicked, a web view's answer, an error).
 */
abstract class WebResult
