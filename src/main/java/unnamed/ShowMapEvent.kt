package unnamed

/** Effect of the map lite screen: the map was switched on, so build and show it again. */
object ShowMapEvent {
    override fun toString(): String = "ShowMapEvent"
}
