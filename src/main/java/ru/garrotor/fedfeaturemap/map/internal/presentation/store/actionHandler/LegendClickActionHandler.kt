package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actionHandler

import unnamed.AbstractQueryHandler
import unnamed.MapActionHandler
import unnamed.MapController
import unnamed.MapStoreKey
import unnamed.Schedulers2
import javax.inject.Inject

/**
 * An action handler for legend clicks.
 *
 * This class represents an action handler for clicks on the legend. It is responsible for
 * handling clicks on the legend and performing the necessary actions on the main thread.
 *
 * @constructor Creates a new instance of the [LegendClickActionHandler] class.
 * @param mapOutput The [MapController] instance used to interact with the map.
 */
class LegendClickActionHandler @Inject constructor(mapOutput: MapController) : AbstractQueryHandler(
    MapStoreKey.legendClick,
    MapActionHandler(mapOutput, 0),
    Schedulers2.mainThread()
)
