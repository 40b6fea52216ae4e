/*
 * Groups the regular and enabled-radar styles, each holding its own lightness and saturation.
 */
package ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle

data class MapStyles(
    val regularMapStyle: RegularMapStyle,
    val enabledRadarMapStyle: EnabledRadarMapStyle
)
