/*
 * Binds three HTTP header values, keyed by hyphenated names like Accept-Encoding, to nullable
 * camel-case properties.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Header(
    @JsonProperty("Content-Type")
    val contentType: String?,
    @JsonProperty("Accept")
    val accept: String?,
    @JsonProperty("Accept-Encoding")
    val acceptEncoding: String?
)
