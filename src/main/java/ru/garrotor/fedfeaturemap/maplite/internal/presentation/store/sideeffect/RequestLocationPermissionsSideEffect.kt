/*
 * Passes MapLiteReducers.RequestPermissionTrigger, a RequestLocationPermissionFunction wrapping
 * the injected RequestLocationPermissionUseCase, and ConfigErrorMapper.errorHandler12 to
 * QueryEffectStore. The class has no body, so its behaviour comes entirely from those
 * collaborators and the superclass.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase

import unnamed.ConfigErrorMapper
import unnamed.MapLiteReducers
import unnamed.QueryEffectStore
import unnamed.RequestLocationPermissionFunction

internal class RequestLocationPermissionsSideEffect @Inject constructor(
    requestLocationPermissionUseCase: RequestLocationPermissionUseCase
) : QueryEffectStore(
    MapLiteReducers.RequestPermissionTrigger,
    RequestLocationPermissionFunction(requestLocationPermissionUseCase, 1),
    ConfigErrorMapper.errorHandler12
)
