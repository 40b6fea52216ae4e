/*
 * Binds actions that pass AWAIT_COST_TIMEOUT_FILTER to AWAIT_COST_TIMEOUT and
 * AWAIT_COST_TIMEOUT_MAPPER through DataLoader, and injects no dependencies.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.ActionFilterLambda
import unnamed.DataLoader
import unnamed.SwitchLambda

class AwaitCostTimeoutBindActionSource @Inject constructor(
) : DataLoader(
    ActionFilterLambda.AWAIT_COST_TIMEOUT_FILTER,
    ActionFilterLambda.AWAIT_COST_TIMEOUT,
    SwitchLambda.AWAIT_COST_TIMEOUT_MAPPER
)
