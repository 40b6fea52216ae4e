/*
 * Connects the locationPermission store key to a LocationPermissionLambda built on the
 * permission-check use case, and pairs it with BindActionKeys.locationPermission, all passed to
 * DataLoader.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.LocationPermissionLambda
import unnamed.MapStoreKey

internal class LocationPermissionBindActionSource @Inject constructor(
    checkLocationPermissionUseCase: CheckLocationPermissionUseCase
) : DataLoader(
    MapStoreKey.locationPermission,
    LocationPermissionLambda(checkLocationPermissionUseCase, 0),
    BindActionKeys.locationPermission
)
