package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.MapStoreKey
import unnamed.ResultMapper7
import unnamed.SideEffect

/**
 * Логика отмены выделения выбранной метки
 */
internal class MapObjectDeselectSideEffect @Inject constructor() :
    SideEffect(
        MapStoreKey.mapObjectDeselectSource,
        MapStoreKey.mapObjectDeselectAction,
        ResultMapper7.mapObjectDeselectHandler
    )
