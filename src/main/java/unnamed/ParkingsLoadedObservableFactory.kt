package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase

/**
 * The stream of the map screens' "parkings loaded" source: it waits until the stored map items are
 * not empty, then until the authorized city's GeoJSON has been saved, and then emits true once.
 * Variant 0 serves the map screen, 1 the light map; both wait the same way.
 */
class ParkingsLoadedObservableFactory(
    private val waitUntilParkingsLoadedUseCase: WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
    private val waitUntilGeoJsonHaveSavedUseCase: WaitUntilGeoJsonHaveSavedUseCase,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val variant: Int,
) : () -> Observable<Boolean> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observable<Boolean> {
        val mapItems = waitUntilParkingsLoadedUseCase.waitForMapItemsNonEmpty(RightValue(Unit)) as RxSingle<Any>
        return mapItems
            .flatMap {
                val cityId = getAuthorizedCityUseCase.getAuthorizedCity().cityId
                waitUntilGeoJsonHaveSavedUseCase.waitForGeoJsonSaved(cityId) as RxSingle<Any>
            }
            .map { true }
            .toObservable()
    }
}
