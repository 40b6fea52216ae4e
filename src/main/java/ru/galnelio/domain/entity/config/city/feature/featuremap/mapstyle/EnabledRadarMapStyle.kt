/*
 * Holds a lightness and a saturation value as Doubles, compared by value.
 */
package ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle

data class EnabledRadarMapStyle(
    val lightness: Double,
    val saturation: Double
)
