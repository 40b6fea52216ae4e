/*
 * Action carrying a Fines value as evacuation, compared by value.
 */
package unnamed

data class DataChangeEvacuationAction(val evacuation: Fines) : Action6()
