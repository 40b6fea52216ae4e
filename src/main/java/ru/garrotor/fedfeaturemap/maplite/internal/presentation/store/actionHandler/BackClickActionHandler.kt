package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.MapLiteOutput
import unnamed.MapLiteOutputHandler
import unnamed.MapLiteReducers
import unnamed.ub

/**
 * Handles a back click with the backClick reducer. The 0 passed to the output handler tells it
 * apart from the other handlers that share MapLiteOutputHandler.
 */
class BackClickActionHandler @Inject constructor(
    mapLiteOutput: MapLiteOutput,
) : AbstractQueryHandler(
    reducer = MapLiteReducers::backClick,
    outputWrapper = MapLiteOutputHandler(mapLiteOutput, 0),
    workingScheduler = ub.b(),
)
