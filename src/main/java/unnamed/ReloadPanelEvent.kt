package unnamed

/** Effect of the light map: the selection was cleared, so the panel goes back to its default. */
object ReloadPanelEvent {
    override fun toString(): String = "ReloadPanelEvent"
}
