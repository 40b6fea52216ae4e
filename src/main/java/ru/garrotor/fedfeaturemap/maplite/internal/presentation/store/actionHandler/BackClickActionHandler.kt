package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.MapLiteOutput
import unnamed.MapLiteOutputHandler
import unnamed.MapLiteReducers
import unnamed.Schedulers2

/**
 * Handles a back click when the back-pressed filter lets the action through. The 0 passed to
 * the output handler tells it apart from the other handlers that share MapLiteOutputHandler.
 */
class BackClickActionHandler @Inject constructor(
    mapLiteOutput: MapLiteOutput,
) : AbstractQueryHandler(
    reducer = MapLiteReducers.liteBackPressedFilter,
    outputWrapper = MapLiteOutputHandler(mapLiteOutput, 0),
    workingScheduler = Schedulers2.mainThread(),
)
