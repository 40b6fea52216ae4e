package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The map's effect that centers the camera on the authorized city (its initial position and zoom
 * from the city's map settings) when it runs: [variant] 1 moves the camera there
 * ([MapMoveCameraAction]).
 */
class CenterCityAction(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val variant: Int,
) : Function2<Any?, Any?, Single<Any>> {

    override fun invoke(state: Any?, action: Any?): Single<Any> = Single.fromCallable {
        val map = getAuthorizedCityUseCase.execute().features.map
        val location = MapCoordinates(map.initialGeoPosition.latitude, map.initialGeoPosition.longitude)
        when (variant) {
            1 -> MapMoveCameraAction(map.initialZoom.toFloat(), location)
            else -> throw IllegalArgumentException("CenterCityAction variant $variant")
        }
    }
}
