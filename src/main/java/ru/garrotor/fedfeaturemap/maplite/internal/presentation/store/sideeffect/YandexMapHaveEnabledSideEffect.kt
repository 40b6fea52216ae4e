/*
 * Hands MapLiteReducers.mapEnabledSet, MapLiteReducers.fromIEffectToIAction and
 * ConfigErrorMapper.errorHandler13 to QueryEffectStore. Its empty @Inject constructor means the
 * injector supplies nothing.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ConfigErrorMapper
import unnamed.MapLiteReducers
import unnamed.QueryEffectStore

internal class YandexMapHaveEnabledSideEffect @Inject constructor() :
    QueryEffectStore(
        MapLiteReducers.mapEnabledSet,
        MapLiteReducers.fromIEffectToIAction,
        ConfigErrorMapper.errorHandler13
    )
