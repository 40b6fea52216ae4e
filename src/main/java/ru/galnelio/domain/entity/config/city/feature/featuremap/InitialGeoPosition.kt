/*
 * Pairs a latitude and a longitude as two Double values, compared by value.
 */
package ru.galnelio.domain.entity.config.city.feature.featuremap

data class InitialGeoPosition(
    val latitude: Double,
    val longitude: Double
)
