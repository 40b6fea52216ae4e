/*
 * Holds a sync on/off flag and a period, defaulting to 4 * 60 * 60 * 1000 = 14,400,000.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureSync(
    val isEnabled: Boolean,
    val period: Int = 4 * 60 * 60 * 1000
)
