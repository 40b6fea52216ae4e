/*
 * Holds map feature settings as read-only values, compared by value: on/off switches, a key
 * string, clustering zoom levels, a starting position and zoom, and nested style settings.
 */
package ru.galnelio.domain.entity.config.city.feature.featuremap

import ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.MapStyles

data class FeatureMap(
    val isMapKitEnabled: Boolean,
    val isPoiEnabled: Boolean,
    val mapKitKey: String,
    val clusterizationZooms: List<Int>,
    val zoomForClustersWithMarkerPosition: Int,
    val initialGeoPosition: InitialGeoPosition,
    val initialZoom: Int,
    val mapStyles: MapStyles,
    val parkingPlacesEnabled: Boolean
)
