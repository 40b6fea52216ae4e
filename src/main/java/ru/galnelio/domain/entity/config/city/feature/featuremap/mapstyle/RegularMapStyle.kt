/*
 * Has the same two Double fields as EnabledRadarMapStyle, but as a separate type, so the two
 * styles cannot be swapped.
 */
package ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle

data class RegularMapStyle(
    val lightness: Double,
    val saturation: Double
)
