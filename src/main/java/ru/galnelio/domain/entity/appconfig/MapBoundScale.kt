/*
 * Holds four float values, one per zoom band named by its bounds.
 */
package ru.galnelio.domain.entity.appconfig

data class MapBoundScale(
    val zoom_more_0_less_16: Float,
    val zoom_more_16_less_17: Float,
    val zoom_more_17_less_18: Float,
    val zoom_more_18: Float
)
