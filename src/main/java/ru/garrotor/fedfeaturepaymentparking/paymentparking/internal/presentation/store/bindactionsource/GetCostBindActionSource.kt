/*
 * Binds GET_COST_FILTER actions to a ReservationCostSource that wraps the reservation cost use
 * case. GET_COST_MAPPER completes the DataLoader arguments, and the use case is the only injected
 * dependency.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.GetReservationCostUseCase

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.ReservationCostSource
import unnamed.SwitchLambda

class GetCostBindActionSource @Inject constructor(
    getReservationCostUseCase: GetReservationCostUseCase
) : DataLoader(
    ActionFilterLambda.GET_COST_FILTER,
    ReservationCostSource(getReservationCostUseCase, 0),
    SwitchLambda.GET_COST_MAPPER
)
