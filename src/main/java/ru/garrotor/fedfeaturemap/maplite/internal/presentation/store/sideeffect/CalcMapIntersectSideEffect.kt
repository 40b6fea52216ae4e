/*
 * Feeds three injected collaborators into a QueryEffectStore. An ActionEffectLambda4 built from
 * GetMapLiteItemParkingUseCase, MapItemToMapElementsConverter and PinIntersector is passed to the
 * superclass with MapLiteReducers.GetNewItemsForIntersect and ConfigErrorMapper.errorHandler6.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemParkingUseCase

import unnamed.ActionEffectLambda4
import unnamed.ConfigErrorMapper
import unnamed.MapLiteReducers
import unnamed.PinIntersector
import unnamed.QueryEffectStore

/**
 * PinIntersector is the first constructor parameter but the last collaborator handed to
 * ActionEffectLambda4, so keep that argument order when editing.
 */
internal class CalcMapIntersectSideEffect @Inject constructor(
    pinIntersector: PinIntersector,
    getMapLiteItemParkingUseCase: GetMapLiteItemParkingUseCase,
    mapItemToMapElementsConverter: MapItemToMapElementsConverter
) : QueryEffectStore(
    MapLiteReducers.GetNewItemsForIntersect,
    ActionEffectLambda4(getMapLiteItemParkingUseCase, mapItemToMapElementsConverter, pinIntersector, 8),
    ConfigErrorMapper.errorHandler6
)
