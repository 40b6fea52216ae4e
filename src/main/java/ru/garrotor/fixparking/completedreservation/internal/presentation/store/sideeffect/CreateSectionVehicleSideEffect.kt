/*
 * Configures a QueryEffectStore for the vehicle section, whose effect ReservationCompletionEffect
 * combines resources, the plate-number formatter and the use case for the authorized city.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.ReservationCompletionEffect
import unnamed.ResourceManager
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * ReservationCompletionEffect receives resources, then the formatter, then the city use case, an
 * order that differs from this constructor's parameters; keep it when editing.
 */
internal class CreateSectionVehicleSideEffect @Inject constructor(
    vrpFormatter: PlateNumberFormatter,
    resourceManager: ResourceManager,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : QueryEffectStore(
    filter = StateActionLambda.vehicleFilter,
    effectGenerator = ReservationCompletionEffect(
        resourceManager,
        vrpFormatter,
        getAuthorizedCityUseCase
    ),
    errorMapper = ZoneMapperLambda.vehicleMapper
)
