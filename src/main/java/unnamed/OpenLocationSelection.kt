package unnamed

/** The map's location button was pressed: the map is to go to the user's location. */
object OpenLocationSelection : MapAction() {
    override fun toString(): String = "OpenLocationSelection"
}
