/*
 * Binds RESET_START_TIME_FILTER actions to RESET_START_TIME and RESET_START_TIME_MAPPER. Both the
 * filter and the work come from Reservations, and nothing is injected.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.Reservations
import unnamed.ResultMapperLambda

internal class ResetStartTimeBindActionSource @Inject constructor(
) : DataLoader(
    Reservations.RESET_START_TIME_FILTER,
    Reservations.RESET_START_TIME,
    ResultMapperLambda.RESET_START_TIME_MAPPER
)
