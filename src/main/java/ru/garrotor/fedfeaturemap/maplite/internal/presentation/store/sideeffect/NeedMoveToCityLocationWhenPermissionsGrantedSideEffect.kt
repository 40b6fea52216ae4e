/*
 * Hands MapLiteReducers.GetMoveToCityLocationTrigger, MapLiteReducers.MoveToLocation and
 * ConfigErrorMapper.errorHandler10 to QueryEffectStore, with no dependencies and no behaviour of
 * its own.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.ConfigErrorMapper
import unnamed.MapLiteReducers
import unnamed.QueryEffectStore

internal class NeedMoveToCityLocationWhenPermissionsGrantedSideEffect @Inject constructor() :
    QueryEffectStore(
        MapLiteReducers.GetMoveToCityLocationTrigger,
        MapLiteReducers.MoveToLocation,
        ConfigErrorMapper.errorHandler10
    )
