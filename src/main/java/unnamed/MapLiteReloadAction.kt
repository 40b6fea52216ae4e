package unnamed

/** The light map is to load its data again. */
object MapLiteReloadAction : MapLiteAction {
    override fun toString(): String = "MapLiteReloadAction"
}
