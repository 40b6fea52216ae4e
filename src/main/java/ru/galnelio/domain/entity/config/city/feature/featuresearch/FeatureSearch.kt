/*
 * Groups two corner points, a distance limit and string prefixes for search.
 */
package ru.galnelio.domain.entity.config.city.feature.featuresearch

data class FeatureSearch(
    val southWest: SearchBounds,
    val northEast: SearchBounds,
    val maxDistanceForSearch: Int,
    val poiPrefixes: List<String>
)
