package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import unnamed.LocationObservableFactory
import unnamed.ResultMapper
import unnamed.ResultSource2

/**
 * Action source for retrieving the last known user location and mapping it to store results.
 *
 * This class retrieves the last known user location and maps it to store results.
 *
 * @constructor Creates a [GetLastKnownUserLocationActionSource] with the provided use case for
 *   retrieving the last known user location.
 * @param getLastLocationUseCase The use case for retrieving the last known user location.
 */
internal class GetLastKnownUserLocationActionSource @Inject constructor(
    getLastLocationUseCase: GetLastLocationUseCase
) : ResultSource2(
    LocationObservableFactory(getLastLocationUseCase, 0),
    ResultMapper.lastKnownUserLocation,
)
