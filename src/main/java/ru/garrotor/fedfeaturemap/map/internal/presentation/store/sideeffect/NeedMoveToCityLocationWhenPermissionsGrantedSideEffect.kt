package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.MapLiteReducers
import unnamed.MapStoreKey
import unnamed.ResultMapper7
import unnamed.SideEffect

/**
 * логика центрирования карты по координатам города после выдачи разрешений на геолокацию
 */
internal class NeedMoveToCityLocationWhenPermissionsGrantedSideEffect @Inject constructor() :
    SideEffect(
        MapStoreKey.needMoveToCityLocationSource,
        MapLiteReducers.needMoveToCityLocationAction,
        ResultMapper7.needMoveToCityLocationHandler
    )
