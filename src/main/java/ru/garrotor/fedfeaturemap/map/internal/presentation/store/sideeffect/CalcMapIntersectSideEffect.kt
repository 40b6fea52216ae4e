package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapObjectByBoundsUseCase
import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter
import unnamed.ActionEffectLambda3
import unnamed.BindActionKeys
import unnamed.MapController
import unnamed.MapStoreKey
import unnamed.PinIntersector
import unnamed.SideEffect

/**
 * Логика расчёта пересечения меток на карте
 */
internal class CalcMapIntersectSideEffect @Inject constructor(
    pinIntersector: PinIntersector,
    getMapObjectByBoundsUseCase: GetMapObjectByBoundsUseCase,
    mapItemToMapElementsConverter: MapItemToMapElementsConverter,
    mapOutput: MapController,
) : SideEffect(
    MapStoreKey.calcMapIntersectSource,
    ActionEffectLambda3(
        5,
        mapOutput,
        getMapObjectByBoundsUseCase,
        mapItemToMapElementsConverter,
        pinIntersector,
    ),
    BindActionKeys.calcMapIntersectHandler
)
