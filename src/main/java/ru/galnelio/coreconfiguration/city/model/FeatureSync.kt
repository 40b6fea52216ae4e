/*
 * Maps a nullable "isEnabled" flag and a nullable integer "period"; the getter annotations keep
 * both JSON keys unchanged on output.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureSync(
    @JsonProperty("isEnabled")
    @get:JsonProperty("isEnabled")
    val isEnabled: Boolean?,
    @JsonProperty("period")
    @get:JsonProperty("period")
    val period: Int?
)
