package unnamed

/** The selection of a map object ended: nothing is selected. */
object SelectMapObjectEnd : MapLiteAction {
    override fun toString(): String = "SelectMapObjectEnd"
}
