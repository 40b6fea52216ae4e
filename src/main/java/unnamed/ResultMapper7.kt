package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.city.City

/**
 * Result and error mappers of the map store's side effects; [kind] selects the one an instance
 * runs. The error handlers answer a neutral map action, so a failed effect leaves the map as it
 * was; the city mappers read the map's flags of the actual city.
 */
class ResultMapper7(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Whether the city shows free parking places on the map.
            9 -> (p1 as City).features.map.parkingPlacesEnabled
            // The places flag as the map-lite store's toggle action.
            10 -> MapResultMappers(24).invoke(p1 as Boolean)
            // Map kit on or off for the city.
            11 -> MapResultMappers(28).invoke(p1 as City)
            // The same for the full map's store: the map shown (DefaultInstance) or not (MapError).
            12 -> if ((p1 as City).features.map.isMapKitEnabled) DefaultInstance.INSTANCE else MapError
            else -> {
                // Kinds 0 to 8: a side effect's error.
                p1 as Throwable
                MapAction.None
            }
        }
    }

    companion object {
        @JvmField val mapItemHandler = ResultMapper7(0)
        @JvmField val requestLocationPermissionsHandler = ResultMapper7(1)
        @JvmField val yandexMapHaveEnabledHandler = ResultMapper7(2)
        @JvmField val requestLocationSettingsHandler = ResultMapper7(3)
        @JvmField val forcingUpdateGeoJsonHandler = ResultMapper7(4)
        @JvmField val needMoveToCityLocationHandler = ResultMapper7(5)
        @JvmField val redrawMapObjectsHandler = ResultMapper7(6)
        @JvmField val mapObjectDeselectHandler = ResultMapper7(7)
        @JvmField val handicappedFilterChangedHandler = ResultMapper7(8)
        @JvmField val toPlacesEnabled = ResultMapper7(9)
        @JvmField val toPlacesEnabledUpdated = ResultMapper7(10)
        @JvmField val toCityConfigAction = ResultMapper7(11)
        @JvmField val toMapEnabledAction = ResultMapper7(12)
    }
}
