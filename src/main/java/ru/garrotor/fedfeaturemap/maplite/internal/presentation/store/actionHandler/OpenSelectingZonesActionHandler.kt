/*
 * Runs the openSelectingZones reducer on the main thread and passes its output to
 * MapLiteOutputHandler with the value 1. The back-click handler passes 0 in the same position.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.MapLiteOutput
import unnamed.MapLiteOutputHandler
import unnamed.MapLiteReducers
import unnamed.Schedulers2

class OpenSelectingZonesActionHandler @Inject constructor(
    mapLiteOutput: MapLiteOutput,
) : AbstractQueryHandler(
    reducer = MapLiteReducers.openSelectingZones,
    outputWrapper = MapLiteOutputHandler(mapLiteOutput, 1),
    workingScheduler = Schedulers2.mainThread(),
)
