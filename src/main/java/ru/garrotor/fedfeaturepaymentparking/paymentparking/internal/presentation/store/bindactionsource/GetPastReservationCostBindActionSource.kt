/*
 * Binds GET_PAST_RESERVATION_COST_FILTER actions to a MultiActionLambda2 over the past reservation
 * info use case, with GET_PAST_RESERVATION_COST_MAPPER as the mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.GetPastReservationInfoUseCase

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.MultiActionLambda2
import unnamed.SwitchLambda

/**
 * Only the use case is injected, while the filter and mapper are fixed constants.
 */
internal class GetPastReservationCostBindActionSource @Inject constructor(
    getPastReservationInfoUseCase: GetPastReservationInfoUseCase
) : DataLoader(
    ActionFilterLambda.GET_PAST_RESERVATION_COST_FILTER,
    MultiActionLambda2(getPastReservationInfoUseCase, 25),
    SwitchLambda.GET_PAST_RESERVATION_COST_MAPPER
)
