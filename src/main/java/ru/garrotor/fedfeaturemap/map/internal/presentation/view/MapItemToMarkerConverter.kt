/*
 * Turns map items into map markers, copying the id and coordinates and choosing a marker type from
 * the current zoom and line setting. Both settings are mutable fields read at conversion time, so
 * callers set them before converting.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.view

import javax.inject.Inject

import kotlin.math.roundToInt

import ru.galnelio.domain.entity.mapitem.MapItem
import unnamed.MapMarker
import unnamed.ValueConverter

class MapItemToMarkerConverter @Inject constructor() :
    ValueConverter<MapItem?, MapMarker?>() {
    var zoom: Float = 0.0f
    var lineStringEnabled: Boolean = true

    override fun convert(from: MapItem?): MapMarker? {
        // A null item yields a null marker, which the list method drops.
        return from?.let { mapItem ->
            MapMarker(
                id = mapItem.id,
                latitude = mapItem.latitude,
                longitude = mapItem.longitude
            ).apply {
                this@apply.item = mapItem
                // Rounded to the nearest whole number: zoom 18.5 gives 19 and type 1 for a
                // LineString, while 18.4 gives 18 and type 2.
                val currentZoom = zoom.roundToInt()
                // 1 — линия при достаточном приближении, иначе 2
                this@apply.markerType =
                    if (lineStringEnabled && currentZoom >= 19 &&
                        mapItem.location?.type == "LineString"
                    ) {
                        1
                    } else {
                        2
                    }
            }
        }
    }

    /** The markers of [mapItems], in order, with the zoom and line setting of the moment. */
    fun convertMapItemsToMapMarkers(mapItems: List<MapItem>): List<MapMarker> =
        mapItems.mapNotNull { convert(it) }
}
