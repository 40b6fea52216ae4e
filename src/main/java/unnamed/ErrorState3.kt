/*
 * Error state holding a Throwable, printed as Error(throwable=...).
 */
package unnamed

data class ErrorState3(val throwable: Throwable) : DefaultScreenBase() {

	override fun toString(): String = "Error(throwable=$throwable)"
}
