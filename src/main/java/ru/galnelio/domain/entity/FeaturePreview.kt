package ru.galnelio.domain.entity

/**
 * A short introduction of a feature shown once on the main screen. Previews that the user has
 * seen are remembered by [key], which by default is the preview's class name.
 */
interface FeaturePreview {
    val title: String
    val info: String
    val key: String get() = javaClass.name
}
