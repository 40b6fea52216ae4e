/*
 * Holds four IntRange values; any of them is empty when its start exceeds its end.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureAppUpdate(
    val googlePlay: IntRange,
    val appGallery: IntRange,
    val ruStore: IntRange,
    val portal: IntRange,
)
