package unnamed

/** Effect of the map lite screen: the zoom went down by the zoom button, so zoom the map out. */
object ZoomOutEvent {
    override fun toString(): String = "ZoomOutEvent"
}
