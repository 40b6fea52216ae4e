package unnamed

/** The map is to move to the user's location with the next location fix. */
object MoveToCenterRequestAction : MapLiteAction {
    override fun toString(): String = "MoveToCenterRequestAction"
}
