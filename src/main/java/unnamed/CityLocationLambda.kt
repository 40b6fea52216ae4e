package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The map's effect that reads where the authorized city lies (its initial position and zoom from
 * the city's map settings) when it runs: [variant] 0 reports the city's location as known
 * ([MapLocationKnownAction]).
 */
class CityLocationLambda(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val variant: Int,
) : Function2<Any?, Any?, Single<Any>> {

    override fun invoke(state: Any?, action: Any?): Single<Any> = Single.fromCallable {
        val map = getAuthorizedCityUseCase.execute().features.map
        val location = MapCoordinates(map.initialGeoPosition.latitude, map.initialGeoPosition.longitude)
        when (variant) {
            0 -> MapLocationKnownAction(map.initialZoom.toFloat(), location)
            else -> throw IllegalArgumentException("CityLocationLambda variant $variant")
        }
    }
}
