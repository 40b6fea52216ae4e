/*
 * Holds one nullable benefits flag, named alike for reading and writing.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeaturesMenu(
    @JsonProperty("isBenefitsEnabled")
    @get:JsonProperty("isBenefitsEnabled")
    val isBenefitsEnabled: Boolean?
)
