/*
 * Builds the parkings-loaded result source. It combines a use case that waits until the map-items
 * collection is non-empty, a use case that waits until the GeoJSON is saved, and the
 * authorized-city use case. All three go into ParkingsLoadedObservableFactory with argument 1, and
 * the output is mapped by ResultMapper.parkingsLoaded.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase
import unnamed.ParkingsLoadedObservableFactory
import unnamed.ResultMapper
import unnamed.ResultSource

class ParkingsLoadedActionSource @Inject constructor(
    waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase: WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
    waitUntilGeoJsonHaveSavedUseCase: WaitUntilGeoJsonHaveSavedUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : ResultSource(
    observableFactory = ParkingsLoadedObservableFactory(
        waitUntilParkingsLoadedUseCase = waitUntilMapItemsCollectionSizeGreaterThanZeroUseCase,
        waitUntilGeoJsonHaveSavedUseCase = waitUntilGeoJsonHaveSavedUseCase,
        getAuthorizedCityUseCase = getAuthorizedCityUseCase,
        1,
    ),
    resultMapper = ResultMapper.parkingsLoaded
)
