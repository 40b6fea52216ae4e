package unnamed

/**
 * DriverListState: the loaded list of drivers (as the screen shows them, or as the service gave
 * them), sent on to the store. (Its own file name, DriverListState.kt, holds another class.)
 */
data class DriverListState(val drivers: List<Any?>) : ActionBase()
