/*
 * Holds one nullable flag, read from the shouldDeleteOldNews key.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeaturesNews(
    @JsonProperty("shouldDeleteOldNews")
    val shouldDeleteOldNews: Boolean?
)
