package unnamed

/**
 * Base of what a web view screen reports about the page it shows: a web view named for its use,
 * a request to close the page, and the like.
 */
abstract class UrlBase
