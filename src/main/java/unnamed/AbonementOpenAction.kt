/*
 * Data action carrying one string, vrp; equal strings give equal actions.
 */
package unnamed

data class AbonementOpenAction(val vrp: String): Action(), Action2
