/*
 * Declares a QueryEffectStore tagged PERMISSION that pairs
 * ActionFilterLambda2.permissionStatusFilter with a LocationPermissionLambda built on
 * CheckLocationPermissionUseCase and the integer argument 2.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase

import unnamed.ActionFilterLambda2
import unnamed.EffectTag
import unnamed.LocationPermissionLambda
import unnamed.QueryEffectStore

internal class CheckPermissionSideEffect @Inject constructor(
    checkLocationPermissionUseCase: CheckLocationPermissionUseCase
): QueryEffectStore(
    filter = ActionFilterLambda2.permissionStatusFilter,
    effectHandler = LocationPermissionLambda(checkLocationPermissionUseCase, 2),
    effectTag = EffectTag.PERMISSION
)
