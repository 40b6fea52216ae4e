package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase
import ru.galnelio.domain.usecase.sync.ClearLastSyncInfoUseCase

/**
 * The city sync lambda receives the use cases in a different order from this constructor:
 * authorized city comes third and clear last sync info comes fourth. The first argument, 3,
 * selects its behavior.
 */
class CitySyncInitAction(
    waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase: WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
    waitUntilGeoJsonHaveSavedUseCase: WaitUntilGeoJsonHaveSavedUseCase,
    clearLastSyncInfoUseCase: ClearLastSyncInfoUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : ResultSource2(
    CitySyncUseCaseLambda(
        3,
        waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
        waitUntilGeoJsonHaveSavedUseCase,
        getAuthorizedCityUseCase,
        clearLastSyncInfoUseCase
    ),
    SyncReducers.citySyncReducer
)
