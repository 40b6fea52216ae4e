package unnamed

/**
 * Where the app learns of a newer version in the store: the main screens' effects and sources
 * listen to it and confirm or close the update offer.
 */
interface UpdateChecker
