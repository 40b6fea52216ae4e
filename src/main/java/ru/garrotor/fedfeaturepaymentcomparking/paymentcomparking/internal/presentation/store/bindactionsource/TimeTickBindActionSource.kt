/*
 * Registers the TIME_TICK key with its TIME_TICK_HANDLER and PayOutputMapperF.TIME_TICK, and needs
 * no injected dependencies.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource

import javax.inject.Inject

import unnamed.BindActionSource
import unnamed.SessionInfoKeys
import unnamed.PayOutputMapperF

class TimeTickBindActionSource @Inject constructor(
) : BindActionSource(SessionInfoKeys.TIME_TICK, SessionInfoKeys.TIME_TICK_HANDLER, PayOutputMapperF.TIME_TICK)
