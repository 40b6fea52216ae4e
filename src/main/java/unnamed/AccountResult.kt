package unnamed

/**
 * Base of what loading the account gives a screen's store: the account or its parts loaded, nothing
 * to show, or the error it failed with.
 */
abstract class AccountResult
