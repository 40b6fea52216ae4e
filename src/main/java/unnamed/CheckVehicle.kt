/*
 * An immutable filter action holding the vrp, label and sts strings.
 */
package unnamed

data class CheckVehicle(
    val vrp: String,
    val label: String,
    val sts: String
) : FilterAction()
