/*
 * An AppException that carries a plain message string.
 */
package unnamed

class MessageAppException(
    val message: String
) : AppException()
