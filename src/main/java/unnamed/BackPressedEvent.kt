package unnamed

/** Back was pressed on the map lite screen. */
object BackPressedEvent : MapLiteAction {
    override fun toString(): String = "BackPressedEvent"
}
