/*
 * Hands MapLiteReducers.iLoadCityItems, MapLiteReducers.unitLoadItems and
 * ConfigErrorMapper.errorHandler9 to QueryEffectStore. Its empty @Inject constructor means it
 * needs no dependencies.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ConfigErrorMapper
import unnamed.MapLiteReducers
import unnamed.QueryEffectStore

internal class MapItemSideEffect @Inject constructor() :
    QueryEffectStore(
        MapLiteReducers.iLoadCityItems,
        MapLiteReducers.unitLoadItems,
        ConfigErrorMapper.errorHandler9
    )
