/*
 * Configures a DataLoader purely from shared members: two FixParkingEpicFunction filters as filter
 * and init, plus ReactiveLambda.retryErrorMapper.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.DataLoader
import unnamed.FixParkingEpicFunction
import unnamed.ReactiveLambda

/**
 * Takes no dependencies, so every instance gets identical arguments.
 */
class AwaitCostTimeoutBindActionSource @Inject constructor() : DataLoader(
    filter = FixParkingEpicFunction.actionFilter17,
    init = FixParkingEpicFunction.actionFilter18,
    errorMapper = ReactiveLambda.retryErrorMapper
)
