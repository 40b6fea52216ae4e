package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase

/**
 * The stream of the map screens' "parkings loaded" source: it waits until the stored map items are
 * not empty, then until the authorized city's GeoJSON has been saved, and then emits once: for the
 * map screen (variant 0, a source with no mapper) its loaded action, for the light map (1) true,
 * which its source's mapper (ResultMapper.parkingsLoaded) turns into the light map's action.
 */
class ParkingsLoadedObservableFactory(
    private val waitUntilParkingsLoadedUseCase: WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
    private val waitUntilGeoJsonHaveSavedUseCase: WaitUntilGeoJsonHaveSavedUseCase,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    private val variant: Int,
) : () -> Observable<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Observable<Any> {
        val mapItems = waitUntilParkingsLoadedUseCase.waitForMapItemsNonEmpty(RightValue(Unit)) as Single<Any>
        return mapItems
            .flatMap {
                val cityId = getAuthorizedCityUseCase.getAuthorizedCity().cityId
                waitUntilGeoJsonHaveSavedUseCase.waitForGeoJsonSaved(cityId) as Single<Any>
            }
            .map { if (variant == 0) EmptyMapState else true }
            .toObservable()
    }
}
