package unnamed

/** The nearest-reservation panel's output for its clicks (menu, vehicles, map objects, search, settings). */
interface ClickOutput : ActionTarget {
    /** Takes the panel's click (the clicked action) out to the map screen. */
    fun dispatch(action: Any?)
}
