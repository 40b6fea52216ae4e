package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The light map's effect that reads where the authorized city lies (its initial position and zoom
 * from the city's map settings) when it runs: [variant] 2 reports the city's location as known
 * ([CityLocationKnownEvent]), 3 moves the camera to the city ([CenterMapAction]).
 */
class AuthorizedCityHandler(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val variant: Int,
) : Function2<Any?, Any?, Single<Any>> {

    override fun invoke(state: Any?, action: Any?): Single<Any> = Single.fromCallable {
        val map = getAuthorizedCityUseCase.execute().features.map
        val zoom = map.initialZoom.toFloat()
        val location = MapCoordinates(map.initialGeoPosition.latitude, map.initialGeoPosition.longitude)
        when (variant) {
            2 -> CityLocationKnownEvent(zoom, location)
            3 -> CenterMapAction(zoom, location)
            else -> throw IllegalArgumentException("AuthorizedCityHandler variant $variant")
        }
    }
}
