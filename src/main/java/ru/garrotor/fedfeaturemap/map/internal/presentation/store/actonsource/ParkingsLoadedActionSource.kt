package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase
import unnamed.BindActionKeys
import unnamed.ParkingsLoadedLambda
import unnamed.ResultSource2

/**
 * Action source for signalling that parking data has been loaded.
 *
 * This class waits for the map items and the geoJSON data of the authorized city and maps the
 * result to store results.
 *
 * @constructor Creates a [ParkingsLoadedActionSource] with the provided use cases for loading
 *   parking data.
 * @param waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase The use case for waiting until the
 *   number of map items is greater than zero.
 * @param waitUntilGeoJsonHaveSavedUseCase The use case for waiting until the geoJSON data is saved.
 * @param getAuthorizedCityUseCase The use case for retrieving the authorized city.
 */
internal class ParkingsLoadedActionSource @Inject constructor(
    waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase: WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
    waitUntilGeoJsonHaveSavedUseCase: WaitUntilGeoJsonHaveSavedUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : ResultSource2(
    ParkingsLoadedLambda(
        waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
        waitUntilGeoJsonHaveSavedUseCase,
        getAuthorizedCityUseCase,
        0
    ),
    BindActionKeys.parkingsLoaded
)
