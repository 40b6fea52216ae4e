/*
 * Connects two location use cases to DataLoader. A LocationSettingsLambda built from
 * CheckLocationEnableUseCase and RequestLocationSettingsUseCase is passed to the superclass with
 * MapLiteReducers.checkLocationEnabled and ConfigErrorMapper.errorHandler5.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase

import unnamed.ConfigErrorMapper
import unnamed.DataLoader
import unnamed.LocationSettingsLambda
import unnamed.MapLiteReducers

/**
 * The class has no body, so the injector must provide both use cases, and all behaviour lives in
 * DataLoader and the lambda.
 */
internal class RequestLocationSettingsBindActionSource @Inject constructor(
    checkLocationEnableUseCase: CheckLocationEnableUseCase,
    requestLocationSettingsUseCase: RequestLocationSettingsUseCase
) : DataLoader(
    MapLiteReducers.checkLocationEnabled,
    LocationSettingsLambda(checkLocationEnableUseCase, requestLocationSettingsUseCase, 1),
    ConfigErrorMapper.errorHandler5
)
