package unnamed

/**
 * Google Pay was closed without paying (cancelled, or it failed).
 */
object GooglePayCancelAction : Action()
