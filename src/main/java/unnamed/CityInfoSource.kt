/*
 * Reads the authorized city on each call and turns it into one event or result chosen by kind. As
 * an ObservableOnSubscribe it pushes a single onNext and never completes the emitter. As an
 * EmitterSource it emits one result through execute. The two entry points look for different kind
 * values, so kinds 2 and 4 land in the else branch of subscribe, and kinds 0, 1, 3 and 5 land in
 * the else branch of execute.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class CityInfoSource(
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val kind: Int
) : ObservableOnSubscribe<Any>, EmitterSource {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Kinds 1 and 3 read the same zoom and coordinates from the city's map settings and differ
        // only in the event class. Any kind other than 0, 1, 3 or 5 yields CityChangedEvent.
        when (kind) {
            0 -> emitter.onNext(CityLoadedEvent(getAuthorizedCityUseCase.execute()))
            1 -> {
                val city = getAuthorizedCityUseCase.execute()
                val latitude = city.features.map.initialGeoPosition.latitude
                val longitude = city.features.map.initialGeoPosition.longitude
                val zoom = city.features.map.initialZoom
                emitter.onNext(InitialCameraPositionEvent(zoom, MapCoordinates(latitude, longitude)))
            }
            3 -> {
                val city = getAuthorizedCityUseCase.execute()
                val latitude = city.features.map.initialGeoPosition.latitude
                val longitude = city.features.map.initialGeoPosition.longitude
                val zoom = city.features.map.initialZoom
                emitter.onNext(InitialMapPositionEvent(zoom, MapCoordinates(latitude, longitude)))
            }
            5 -> emitter.onNext(CityUpdatedEvent(getAuthorizedCityUseCase.execute()))
            else -> emitter.onNext(CityChangedEvent(getAuthorizedCityUseCase.execute()))
        }
    }

    /**
     * Kinds 2 and 4 match kinds 1 and 3 of subscribe but emit result classes instead of events.
     * Every other kind emits the city's title.
     */
    override fun execute(emitter: Emitter) {
        when (kind) {
            2 -> {
                val city = getAuthorizedCityUseCase.execute()
                val latitude = city.features.map.initialGeoPosition.latitude
                val longitude = city.features.map.initialGeoPosition.longitude
                val zoom = city.features.map.initialZoom
                emitter.emit(InitialCameraPositionResult(zoom, MapCoordinates(latitude, longitude)))
            }
            4 -> {
                val city = getAuthorizedCityUseCase.execute()
                val latitude = city.features.map.initialGeoPosition.latitude
                val longitude = city.features.map.initialGeoPosition.longitude
                val zoom = city.features.map.initialZoom
                emitter.emit(InitialMapPositionResult(zoom, MapCoordinates(latitude, longitude)))
            }
            else -> emitter.emit(CityTitleResult(getAuthorizedCityUseCase.execute().cityTitle))
        }
    }
}
