/*
 * Gives DataLoader the IS_GET_RESERVATION filter, an ActionEffectLambda2 built from five injected
 * dependencies and GET_RESERVATION_ERROR. The dependencies are authorized city lookup, screen
 * output, local reservation lookup by id, the time manager and local vehicle lookup by plate with
 * its default flag.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

import unnamed.ActionEffectLambda2
import unnamed.CityParkingFunction
import unnamed.DataLoader
import unnamed.ReservationEffectLambda
import unnamed.SelectReservationOutput
import unnamed.TimeManager

/**
 * The effect takes its dependencies in another order than this constructor declares them: city use
 * case first, then output, reservation lookup, time manager and vehicle lookup. Injection matches
 * by type, so the constructor order is free, but the ActionEffectLambda2 call is positional and
 * must keep its own order.
 */
internal class GetReservationBindActionSource @Inject constructor(
    getReservationLocalByIdUseCase: GetReservationLocalByIdUseCase,
    getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
    timeManager: TimeManager,
    output: SelectReservationOutput,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : DataLoader(
    ReservationEffectLambda.IS_GET_RESERVATION,
    // the number selects the variant of the shared effect
    ActionEffectLambda2(
        getAuthorizedCityUseCase,
        output,
        getReservationLocalByIdUseCase,
        timeManager,
        getVehicleWithDefaultFlagByVrpLocalUseCase,
        7
    ),
    CityParkingFunction.GET_RESERVATION_ERROR
)
