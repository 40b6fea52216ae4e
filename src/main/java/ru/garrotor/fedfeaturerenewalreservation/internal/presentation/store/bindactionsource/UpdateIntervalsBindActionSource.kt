/*
 * Binds the timeline date updater into a DataLoader through an ActionEpic init step, filtered by
 * actionFilter22, with ReactiveLambda.finalErrorMapper mapping errors.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.corepresentation.timeline.TimeLineDateUpdater
import unnamed.ActionEpic
import unnamed.DataLoader
import unnamed.FixParkingEpicFunction
import unnamed.ReactiveLambda

class UpdateIntervalsBindActionSource @Inject constructor(
    timeLineDateUpdater: TimeLineDateUpdater
) : DataLoader(
    filter = FixParkingEpicFunction.actionFilter22,
    init = ActionEpic(timeLineDateUpdater, 3),
    errorMapper = ReactiveLambda.finalErrorMapper
)
