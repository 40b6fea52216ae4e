package unnamed

/** Effect of the map lite screen: the map was switched off, so drop it and show that it is off. */
object HideMapEvent {
    override fun toString(): String = "HideMapEvent"
}
