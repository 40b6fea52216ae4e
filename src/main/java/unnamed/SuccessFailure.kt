package unnamed

/**
 * The enter-ticket store's action once the scanner screen is opened (OutputSubscriber 1): nothing
 * of the screen's state changes with it, the reducer keeps the state as it is.
 */
object SuccessFailure : BaseErrorEvent()
