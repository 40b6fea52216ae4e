/*
 * Connects the request-location-permissions source to a RequestLocationPermissionFunction wrapping
 * the permission use case, and to the handler that takes its result.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.RequestLocationPermissionUseCase
import unnamed.MapLiteReducers
import unnamed.RequestLocationPermissionFunction
import unnamed.ResultMapper7
import unnamed.SideEffect

/**
 * The only injected dependency is passed straight into that function.
 */
internal class RequestLocationPermissionsSideEffect @Inject constructor(
    requestLocationPermissionUseCase: RequestLocationPermissionUseCase,
) : SideEffect(
    MapLiteReducers.requestLocationPermissionsSource,
    RequestLocationPermissionFunction(requestLocationPermissionUseCase, 0),
    ResultMapper7.requestLocationPermissionsHandler
)
