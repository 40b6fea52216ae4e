/*
 * One latitude and longitude pair, used as either corner in FeatureSearch.
 */
package ru.galnelio.domain.entity.config.city.feature.featuresearch

data class SearchBounds(
    val latitude: Double,
    val longitude: Double
)
