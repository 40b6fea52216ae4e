/*
 * A base action that carries the zoneNumber and cityTitle strings.
 */
package unnamed

data class SetupToolbar(val zoneNumber: String, val cityTitle: String) : BaseAction()
