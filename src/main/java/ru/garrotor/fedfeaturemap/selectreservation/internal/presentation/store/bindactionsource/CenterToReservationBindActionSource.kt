/*
 * Combines local reservation lookup by id, parking lookup by id and the screen output into one
 * ActionEffectLambda4, then gives it to DataLoader between the IS_CENTER_TO_RESERVATION filter and
 * the CENTER_TO_RESERVATION_ERROR constant.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase

import unnamed.ActionEffectLambda4
import unnamed.CityParkingFunction
import unnamed.DataLoader
import unnamed.ReservationEffectLambda
import unnamed.SelectReservationOutput

/**
 * Arguments to ActionEffectLambda4 are positional, so their order must match that class's
 * constructor; injection fills these parameters by type, so their order here is free.
 */
internal class CenterToReservationBindActionSource @Inject constructor(
    getReservationByIdUseCase: GetReservationLocalByIdUseCase,
    getParkingByIdUseCase: GetParkingByIdUseCase,
    selectReservationOutput: SelectReservationOutput,
) : DataLoader(
    ReservationEffectLambda.IS_CENTER_TO_RESERVATION,
    // the number selects the variant of the shared effect
    ActionEffectLambda4(getReservationByIdUseCase, getParkingByIdUseCase, selectReservationOutput, 10),
    CityParkingFunction.CENTER_TO_RESERVATION_ERROR
)
