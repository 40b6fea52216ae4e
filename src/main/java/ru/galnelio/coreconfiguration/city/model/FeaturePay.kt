/*
 * Maps a nullable JSON list of strings under the "providersForBrowser" key.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeaturePay(
    @JsonProperty("providersForBrowser")
    val providersForBrowser: List<String>?
)
