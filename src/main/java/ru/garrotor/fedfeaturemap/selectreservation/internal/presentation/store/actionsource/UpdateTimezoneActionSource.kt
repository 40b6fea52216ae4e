/*
 * Feeds ResultSource a ConfigStreamFactory over the local config use case, paired with
 * UPDATE_TIMEZONE_ERROR; it mirrors GetDefaultColorActionSource, differing in supplier type, use
 * case and error constant.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

import unnamed.CityParkingFunction
import unnamed.ConfigStreamFactory
import unnamed.ResultSource

internal class UpdateTimezoneActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource(
    // the number selects the variant of the shared source
    ConfigStreamFactory(getConfigLocalUseCase, 3),
    CityParkingFunction.UPDATE_TIMEZONE_ERROR
)
