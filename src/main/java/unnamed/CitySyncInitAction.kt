package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase
import ru.galnelio.domain.usecase.sync.ClearLastSyncInfoUseCase

/**
 * The city sync lambda (MainMenuLambda 3) receives the use cases in a different order from this
 * constructor: authorized city comes third and clear last sync info comes fourth. Its items are
 * already actions (ShowErrorAction on a sync error, else ActionMarkerJ) and pass as they are.
 */
class CitySyncInitAction(
    waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase: WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
    waitUntilGeoJsonHaveSavedUseCase: WaitUntilGeoJsonHaveSavedUseCase,
    clearLastSyncInfoUseCase: ClearLastSyncInfoUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : ResultSource2(
    MainMenuLambda(
        3,
        waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
        waitUntilGeoJsonHaveSavedUseCase,
        getAuthorizedCityUseCase,
        clearLastSyncInfoUseCase
    ),
    SecondaryActionMappers.isEmptyMapper
)
