/*
 * Holds two flags saying which analytics backends are switched on.
 */
package ru.galnelio.domain.entity.appconfig

data class AnalyticsConfig(
    val isFireBaseAnalyticsEnable: Boolean,
    val isFlurryEnabled: Boolean
)
