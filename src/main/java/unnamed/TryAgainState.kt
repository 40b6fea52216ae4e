package unnamed

/**
 * The not-successful screen's retry click with the parking, transaction, ticket and departure it retries
 * ([TryAgain], which the view controller dispatches and ExitScreenForTryAgainActionHandler takes). One action
 * under two names.
 */
internal typealias TryAgainState = TryAgain
