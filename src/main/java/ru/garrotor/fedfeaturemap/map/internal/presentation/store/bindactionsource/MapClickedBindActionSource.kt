/*
 * Connects the mapClicked store key to a MapActionHandler that wraps the injected MapController,
 * paired with BindActionKeys.mapClicked through DataLoader.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.MapActionHandler
import unnamed.MapController
import unnamed.MapStoreKey

internal class MapClickedBindActionSource @Inject constructor(
    mapOutput: MapController,
) : DataLoader(MapStoreKey.mapClicked, MapActionHandler(mapOutput, 3), BindActionKeys.mapClicked)
