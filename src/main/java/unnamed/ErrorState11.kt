/*
 * Declares the error screen state, a ScreenState3 case that carries the throwable that caused it.
 */
package unnamed

data class Error(val throwable: Throwable): ScreenState3()
