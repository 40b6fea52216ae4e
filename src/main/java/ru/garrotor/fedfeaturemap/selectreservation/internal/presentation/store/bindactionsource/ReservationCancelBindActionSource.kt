/*
 * Wires cancellation into DataLoader: the IS_RESERVATION_CANCEL filter, a ReactiveEpicFunction
 * over reservation lookup, the module's CancelWithUpdateReservationUseCase, vehicle lookup,
 * resources, authorized city and plate formatter, and RESERVATION_CANCEL_ERROR. It is the only
 * source here given a resource manager and a plate formatter.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

import unnamed.CityParkingFunction
import unnamed.DataLoader
import unnamed.PlateNumberFormatter
import unnamed.ReactiveEpicFunction
import unnamed.ReservationEffectLambda
import unnamed.ResourceManager

/**
 * ReactiveEpicFunction receives the dependencies in an order unlike the constructor's: reservation
 * lookup, cancel use case, vehicle lookup, resource manager, city use case, formatter, then the
 * variant number. The call is positional, so swapping two arguments of the same type would still
 * compile but mix them up.
 */
internal class ReservationCancelBindActionSource @Inject constructor(
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
    getReservationLocalByIdUseCase: GetReservationLocalByIdUseCase,
    cancelWithUpdateReservationUseCase: CancelWithUpdateReservationUseCase,
    resourceManager: ResourceManager,
    vrpFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : DataLoader(
    ReservationEffectLambda.IS_RESERVATION_CANCEL,
    // the number selects the variant of the shared effect
    ReactiveEpicFunction(
        getReservationLocalByIdUseCase,
        cancelWithUpdateReservationUseCase,
        getVehicleWithDefaultFlagByVrpLocalUseCase,
        resourceManager,
        getAuthorizedCityUseCase,
        vrpFormatter,
        2
    ),
    CityParkingFunction.RESERVATION_CANCEL_ERROR
)
