/*
 * Binds actions that pass INITIALIZE_BEGIN_END_TIMELINE_DATE_FILTER to
 * Reservations.INITIALIZE_BEGIN_END_TIMELINE_DATE and its SwitchLambda mapper, and injects
 * nothing.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.INITIALIZE_BEGIN_END_TIMELINE_DATE
import unnamed.Reservations
import unnamed.SwitchLambda

class InitializeBeginEndTimelineDateBindActionSource @Inject constructor(
) : DataLoader(
    ActionFilterLambda.INITIALIZE_BEGIN_END_TIMELINE_DATE_FILTER,
    Reservations.INITIALIZE_BEGIN_END_TIMELINE_DATE,
    SwitchLambda.INITIALIZE_BEGIN_END_TIMELINE_DATE_MAPPER
)
