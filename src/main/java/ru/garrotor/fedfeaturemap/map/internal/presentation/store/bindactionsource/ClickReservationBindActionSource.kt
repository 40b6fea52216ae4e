package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.MapActionHandler
import unnamed.MapController
import unnamed.MapStoreKey

/**
 * Creates an action source for handling click reservation events on the map.
 *
 * @param mapOutput The map controller responsible for managing the map and its interactions.
 * @constructor Creates a [ClickReservationBindActionSource] instance.
 */
internal class ClickReservationBindActionSource @Inject constructor(
    mapOutput: MapController
): DataLoader(
    MapStoreKey.clickReservation,
    MapActionHandler(mapOutput, 2),
    BindActionKeys.clickReservation
)
