/*
 * ActionResult carrying a failure Throwable, printed as Error(throwable=...).
 */
package unnamed

data class ErrorState6(
    val throwable: Throwable
) : ActionResult() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
