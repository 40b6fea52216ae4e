/*
 * Builds a stream from the last-location use case through LocationObservableFactory, with argument
 * 1, and maps each result with ResultMapper.lastKnownUserLocation.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import unnamed.LocationObservableFactory
import unnamed.ResultMapper
import unnamed.ResultSource

class GetLastKnownUserLocationActionSource @Inject constructor(
    getLastLocationUseCase: GetLastLocationUseCase,
) : ResultSource(
    observableFactory = LocationObservableFactory(getLastLocationUseCase, 1),
    resultMapper = ResultMapper.lastKnownUserLocation,
)
