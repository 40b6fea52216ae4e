/*
 * Maps a nullable JSON "isEnabled" flag; the getter annotation keeps the output key "isEnabled"
 * rather than "enabled".
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureChatBot(
    @JsonProperty("isEnabled")
    @get:JsonProperty("isEnabled")
    val isEnabled: Boolean?
)
