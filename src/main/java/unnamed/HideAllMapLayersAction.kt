package unnamed

/** Hides all the map's layers (until a move to the center shows them again). */
object HideAllMapLayersAction : MapLiteAction {
    override fun toString(): String = "HideAllMapLayersAction"
}
