/*
 * App exception carrying a plain message string.
 */
package unnamed

class PlainMessageException(val message: String) : AppException()
