/*
 * An AppException subtype that carries the underlying error.
 */
package unnamed

class ErrorState13(val error: Throwable) : AppException()
