/*
 * Holds loaded items of any element type and prints them as Loaded(items=...).
 */
package unnamed

data class ItemsLoadedState(val items: List<*>) : ActionBase3 {
    override fun toString() = "Loaded(items=$items)"
}
