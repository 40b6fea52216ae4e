/*
 * Binds actions that pass Reservations.INITIALIZE_END_TIMELINE_DATE_FILTER to
 * INITIALIZE_END_TIMELINE_DATE, mapped by ResultMapperLambda rather than SwitchLambda, with no
 * dependencies.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.DataLoader
import unnamed.Reservations
import unnamed.ResultMapperLambda

class InitializeEndTimelineDateBindActionSource @Inject constructor(
) : DataLoader(
    Reservations.INITIALIZE_END_TIMELINE_DATE_FILTER,
    Reservations.INITIALIZE_END_TIMELINE_DATE,
    ResultMapperLambda.INITIALIZE_END_TIMELINE_DATE_MAPPER
)
