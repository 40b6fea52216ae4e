/*
 * Binds the time tick to a start key and a stop key rather than to a key and a handler, and takes
 * no dependencies.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.ActionKeys
import unnamed.BindActionSource
import unnamed.PayOutputMapperF

internal class TimeTickBindActionSource @Inject constructor(
) : BindActionSource(
    ActionKeys.TIME_TICK_START,
    ActionKeys.TIME_TICK_STOP,
    PayOutputMapperF.TIME_TICK
)
