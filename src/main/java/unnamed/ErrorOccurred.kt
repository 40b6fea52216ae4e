/*
 * Map effect that carries a throwable as an effect value.
 */
package unnamed

class ErrorOccurred(val throwable: Throwable) : MapEffect()
