/*
 * Combines three use cases for a QueryEffectStore. GeoJsonUpdateFactory receives
 * GetVersionCodeUseCase, ClearMapCacheUseCase and UpdateGeoJsonUseCase, and is passed to the
 * superclass with MapLiteReducers.GeoJsonUpdateCompleteCheckTrigger and
 * ConfigErrorMapper.errorHandler8.
 */
package ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase
import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase

import unnamed.ConfigErrorMapper
import unnamed.GeoJsonUpdateFactory
import unnamed.MapLiteReducers
import unnamed.QueryEffectStore

/**
 * The factory takes the cache-clearing use case before the GeoJSON update use case, unlike the
 * order of this constructor's parameters.
 */
internal class ForcingUpdateGeoJsonSideEffect @Inject constructor(
    getVersionCodeUseCase: GetVersionCodeUseCase,
    updateGeoJsonUseCase: UpdateGeoJsonUseCase,
    clearMapCacheUseCase: ClearMapCacheUseCase
) : QueryEffectStore(
    MapLiteReducers.GeoJsonUpdateCompleteCheckTrigger,
    GeoJsonUpdateFactory(getVersionCodeUseCase, clearMapCacheUseCase, updateGeoJsonUseCase, 1),
    ConfigErrorMapper.errorHandler8
)
