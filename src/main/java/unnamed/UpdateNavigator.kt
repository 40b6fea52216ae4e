package unnamed

/**
 * Where the main store sends the user when the app must be updated before use (the blocking
 * update handler, UseCaseLambda 4): [UpdateNavigatorImpl] opens the update screen once.
 */
interface UpdateNavigator
