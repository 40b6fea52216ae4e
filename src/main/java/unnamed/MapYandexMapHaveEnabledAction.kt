package unnamed

/** The map's map kit was switched on: the map is to be built. */
object MapYandexMapHaveEnabledAction : MapAction() {
    override fun toString(): String = "MapYandexMapHaveEnabledAction"
}
