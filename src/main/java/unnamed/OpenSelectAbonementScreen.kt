/*
 * A ScreenKeys destination whose only argument is the vrp string.
 */
package unnamed

data class OpenSelectAbonementScreen(val vrp: String) : ScreenKeys()
