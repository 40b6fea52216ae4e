package unnamed

/**
 * The grant payment screen's main button was clicked.
 */
object PrimaryButtonClick : PayMethodsAction()
