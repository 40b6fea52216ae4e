package unnamed

/**
 * The grant payment screen's second button was clicked.
 */
object SecondaryButtonClick : PayMethodsAction()
