/*
 * Maps search settings from JSON: two SearchBounds corners, an integer maximum distance and a list
 * of prefix strings, each of them nullable.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureSearch(
    @JsonProperty("southWest")
    val southWest: SearchBounds?,
    @JsonProperty("northEast")
    val northEast: SearchBounds?,
    @JsonProperty("maxDistanceForSearch")
    val maxDistanceForSearch: Int?,
    @JsonProperty("poiPrefixes")
    val poiPrefixes: List<String>?
)
