/*
 * An action carrying a vrp string, with data-class equality on it.
 */
package unnamed

data class VrpSetAction(val vrp: String) : ActionBase() {
}
