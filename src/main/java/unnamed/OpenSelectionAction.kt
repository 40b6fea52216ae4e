package unnamed

/** Open the city selection screen. */
object OpenSelectionAction {
    override fun toString(): String = "OpenSelectionAction"
}
