/*
 * Passes MapLiteReducers.GetItemCityParamsFromMap, an EffectDispatcher built over two use cases,
 * and ConfigErrorMapper.errorHandler4 to DataLoader. The class adds no behaviour, so changes to
 * what it does belong in those collaborators.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemUseCase
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase

import unnamed.ConfigErrorMapper
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.MapLiteReducers

/**
 * EffectDispatcher takes the bounds use case first and the item use case second, which is the
 * reverse of this constructor's parameter order.
 */
internal class MapItemParamsChangeBindActionSource @Inject constructor(
    getMapLiteItemUseCase: GetMapLiteItemUseCase,
    getMapBoundsUseCase: GetMapBoundsUseCase
) : DataLoader(
    MapLiteReducers.GetItemCityParamsFromMap,
    EffectDispatcher(getMapBoundsUseCase, getMapLiteItemUseCase, 4),
    ConfigErrorMapper.errorHandler4
)
