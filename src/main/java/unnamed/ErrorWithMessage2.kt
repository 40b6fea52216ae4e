/*
 * An AppException subclass that carries a plain message string.
 */
package unnamed

class ErrorWithMessage2(val message: String) : AppException()
