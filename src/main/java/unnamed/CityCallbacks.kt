package unnamed

import com.yandex.mapkit.MapKitFactory
import ru.galnelio.domain.entity.config.city.City

/** Steps run on the actual city before the map is switched on or off for it (CityStateSupplier 5). */
object CityCallbacks {

    /** A city that uses MapKit brings its own MapKit key (features.map.mapKitKey, read nowhere else): it is set here. */
    @JvmField
    val onCityLoaded: (Any?) -> Any? = { city ->
        val map = (city as City).features.map
        if (map.isMapKitEnabled && map.mapKitKey.isNotEmpty()) {
            MapKitFactory.setApiKey(map.mapKitKey)
        }
        city
    }
}
