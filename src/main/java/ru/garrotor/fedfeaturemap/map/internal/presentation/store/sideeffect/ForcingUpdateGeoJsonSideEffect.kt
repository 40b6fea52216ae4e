/*
 * Binds the forcing-update GeoJSON source key to a GeoJsonUpdateFactory built from the
 * version-code, cache-clearing and GeoJSON-update use cases, with ResultMapper7 supplying the
 * handler.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase
import ru.galnelio.domain.usecase.quadkey.GetVersionCodeUseCase
import unnamed.GeoJsonUpdateFactory
import unnamed.MapStoreKey
import unnamed.ResultMapper7
import unnamed.SideEffect

/**
 * The injector supplies the three use cases; the factory receives them in a different order from
 * the constructor.
 */
internal class ForcingUpdateGeoJsonSideEffect @Inject constructor(
    getVersionCodeUseCase: GetVersionCodeUseCase,
    updateGeoJsonUseCase: UpdateGeoJsonUseCase,
    clearMapCacheUseCase: ClearMapCacheUseCase,
) : SideEffect(
    MapStoreKey.forcingUpdateGeoJsonSource,
    GeoJsonUpdateFactory(
        getVersionCodeUseCase,
        clearMapCacheUseCase,
        updateGeoJsonUseCase,
        0,
    ),
    ResultMapper7.forcingUpdateGeoJsonHandler
)
