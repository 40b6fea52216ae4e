/*
 * Action event that carries the drivers list, with elements of any type.
 */
package unnamed

data class LegalEntityDriversSetAction(val drivers: List<*>) : ActionEvent()
