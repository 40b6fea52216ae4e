package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.MapStoreKey

/**
 * A store action source for handling move-to-location events.
 *
 * This class represents a store action source for handling move-to-location events. It is
 * responsible for converting move-to-location events into store actions to update the state.
 *
 * @constructor Creates a new instance of the [MoveToLocationBindActionSource] class.
 */
internal class MoveToLocationBindActionSource @Inject constructor() : DataLoader(
    MapStoreKey.moveToLocation,
    MapStoreKey.moveToLocationLoader,
    BindActionKeys.moveToLocation
)
