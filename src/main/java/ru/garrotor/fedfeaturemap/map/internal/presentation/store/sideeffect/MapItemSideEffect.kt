/*
 * Pairs the map-item source, action and handler keys; with no dependencies, the injector builds it
 * directly.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.MapStoreKey
import unnamed.ResultMapper7
import unnamed.SideEffect

internal class MapItemSideEffect @Inject constructor() : SideEffect(
    MapStoreKey.mapItemSource,
    MapStoreKey.mapItemAction,
    ResultMapper7.mapItemHandler
)
