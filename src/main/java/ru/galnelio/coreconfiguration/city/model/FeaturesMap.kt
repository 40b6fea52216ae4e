/*
 * Carries map settings read from JSON: feature toggles, a key string, clustering zooms, starting
 * position, zoom and styles, all nullable.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The two "is" flags repeat the name on the getter, so written JSON uses the same key the
 * constructor reads.
 */
data class FeaturesMap(
    @JsonProperty("isMapKitEnabled")
    @get:JsonProperty("isMapKitEnabled")
    val isMapKitEnabled: Boolean?,
    @JsonProperty("isPoiEnabled")
    @get:JsonProperty("isPoiEnabled")
    val isPoiEnabled: Boolean?,
    @JsonProperty("mapKitKey")
    val mapKitKey: String?,
    @JsonProperty("clusterizationZooms")
    val clusterizationZooms: List<Int?>?,
    @JsonProperty("zoomForClustersWithMarkerPosition")
    val zoomForClustersWithMarkerPosition: Int?,
    @JsonProperty("initialGeoPosition")
    val initialGeoPosition: InitialGeoPosition?,
    @JsonProperty("initialZoom")
    val initialZoom: Int?,
    @JsonProperty("mapStyles")
    val mapStyles: MapStyles?,
    @JsonProperty("parkingPlacesEnabled")
    val parkingPlacesEnabled: Boolean?
)
