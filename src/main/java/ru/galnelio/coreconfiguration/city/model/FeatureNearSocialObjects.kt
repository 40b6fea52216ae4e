/*
 * Maps a JSON "isEnabled" flag that, unlike the sibling feature flags, is not nullable; the getter
 * annotation keeps that output key.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureNearSocialObjects(
    @JsonProperty("isEnabled")
    @get:JsonProperty("isEnabled")
    val isEnabled: Boolean
)
