/*
 * Configures a ResultSource2 whose input is a LocationStreamSupplier given GetLocationUseCase and
 * GetLastLocationUseCase, with ConfigErrorMapper.locationResult as its result step; the class
 * itself holds no logic.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

import unnamed.ConfigErrorMapper
import unnamed.LocationStreamSupplier
import unnamed.ResultSource2

internal class LocationActionSource @Inject constructor(
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
): ResultSource2(
    input = LocationStreamSupplier(getLocationUseCase, getLastLocationUseCase),
    result = ConfigErrorMapper.locationResult
)
