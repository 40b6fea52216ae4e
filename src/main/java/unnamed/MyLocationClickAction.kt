package unnamed

/** The "my location" button was clicked: the map moves to the user at zoom 17. */
object MyLocationClickAction : MapLiteAction {
    override fun toString(): String = "MyLocationClickAction"
}
