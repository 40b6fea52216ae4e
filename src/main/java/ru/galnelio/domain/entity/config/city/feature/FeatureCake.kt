/*
 * Wraps a single Boolean flag in an immutable data class.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureCake(
    val isEnabled: Boolean,
)
