package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase
import unnamed.BindActionKeys
import unnamed.EffectDispatcher
import unnamed.MapStoreKey
import unnamed.SideEffect

/**
 * Логика обновления карты при изменении фильтров
 */
internal class FilterUpdateGeoJsonSideEffect @Inject constructor(
    updateGeoJsonUseCase: UpdateGeoJsonUseCase,
    clearMapCacheUseCase: ClearMapCacheUseCase
) : SideEffect(
    MapStoreKey.filterUpdateGeoJsonSource,
    EffectDispatcher(clearMapCacheUseCase, updateGeoJsonUseCase, 1),
    BindActionKeys.filterUpdateGeoJsonHandler
)
