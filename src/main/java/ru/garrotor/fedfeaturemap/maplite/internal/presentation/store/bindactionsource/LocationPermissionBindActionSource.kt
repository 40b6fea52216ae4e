/*
 * Builds a DataLoader with no logic of its own. The injected CheckLocationPermissionUseCase is
 * wrapped in a LocationPermissionLambda, which is passed to the superclass together with
 * MapLiteReducers.checkLocationPermission and ConfigErrorMapper.errorHandler2.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase

import unnamed.ConfigErrorMapper
import unnamed.DataLoader
import unnamed.LocationPermissionLambda
import unnamed.MapLiteReducers

internal class LocationPermissionBindActionSource @Inject constructor(
    checkLocationPermissionUseCase: CheckLocationPermissionUseCase
) : DataLoader(
    MapLiteReducers.checkLocationPermission,
    LocationPermissionLambda(checkLocationPermissionUseCase, 1),
    ConfigErrorMapper.errorHandler2
)
