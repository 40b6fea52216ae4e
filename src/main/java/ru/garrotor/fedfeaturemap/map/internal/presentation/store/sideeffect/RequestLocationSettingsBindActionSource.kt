/*
 * Links the request-location-settings source to a LocationSettingsLambda built from the
 * location-enabled check and settings-request use cases, and to its result handler.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase
import unnamed.BindActionSource
import unnamed.LocationSettingsLambda
import unnamed.MapLiteReducers
import unnamed.ResultMapper7

/**
 * Unlike its neighbours, it extends BindActionSource rather than SideEffect, though it passes the
 * same three kinds of argument.
 */
internal class RequestLocationSettingsBindActionSource @Inject constructor(
    checkLocationEnableUseCase: CheckLocationEnableUseCase,
    requestLocationSettingsUseCase: RequestLocationSettingsUseCase,
) : BindActionSource(
    MapLiteReducers.requestLocationSettingsSource,
    LocationSettingsLambda(
        checkLocationEnableUseCase,
        requestLocationSettingsUseCase,
        0
    ),
    ResultMapper7.requestLocationSettingsHandler
)
