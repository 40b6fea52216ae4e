/*
 * Action carrying a nullable Int amount, with data-class equality and copying.
 */
package unnamed

data class OpenRefillScreen(
    val amount: Int?
) : Action()
