package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.MapActionHandler
import unnamed.MapController
import unnamed.MapStoreKey

/**
 * A store action source for map object click events.
 *
 * This class represents a store action source for map object click events. It is responsible for
 * handling map object click events and converting them into store actions to update the state.
 *
 * @constructor Creates a new instance of the [ClickMapObjectBindActionSource] class.
 * @param mapOutput The [MapController] instance used to interact with the map.
 */
internal class ClickMapObjectBindActionSource @Inject constructor(
    mapOutput: MapController
) : DataLoader(MapStoreKey.clickMapObject, MapActionHandler(mapOutput, 1), BindActionKeys.clickMapObject)
