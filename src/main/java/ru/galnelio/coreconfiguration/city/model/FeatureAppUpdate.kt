/*
 * Jackson-mapped string lists, one per app store or portal key; each list is null when its key is
 * absent.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeatureAppUpdate(
    @JsonProperty("googlePlay") val googlePlay: List<String>?,
    @JsonProperty("appGallery") val appGallery: List<String>?,
    @JsonProperty("ruStore") val ruStore: List<String>?,
    @JsonProperty("portal") val portal: List<String>?,
)
