package unnamed

/** The light map's map kit was switched on: the map is to be built. */
object MapLiteYandexMapHaveEnabledAction : MapLiteAction {
    override fun toString(): String = "MapLiteYandexMapHaveEnabledAction"
}
