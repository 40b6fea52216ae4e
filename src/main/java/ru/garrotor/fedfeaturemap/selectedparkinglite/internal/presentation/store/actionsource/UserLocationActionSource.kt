package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource

import javax.inject.Inject

import kotlinx.coroutines.flow.onStart

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

import unnamed.LocationException
import unnamed.ResultSource
import unnamed.UserLocationAction

/**
 * Errors are typed as LocationException. onStart emits the last known location first, so a
 * UserLocationAction arrives before the live stream yields a fix.
 */
internal class UserLocationActionSource @Inject constructor(
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
) : ResultSource(
    dataStream = {
        getLocationUseCase.get()
            .onStart { emit(getLastLocationUseCase.get()) }
    },
    action = ::UserLocationAction
)
