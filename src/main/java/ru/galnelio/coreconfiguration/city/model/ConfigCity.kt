/*
 * Jackson-mapped city configuration, nesting ParkingServer, Features and Urls objects under
 * snake_case JSON keys.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only smsLanguage has a default, so Kotlin callers may omit it alone.
 */
data class ConfigCity(
    @JsonProperty("city_id") val cityId: String?,
    @JsonProperty("business_name") val businessName: String?,
    @JsonProperty("parking_server") val parkingServer: ParkingServer?,
    @JsonProperty("city_style") val cityStyle: String?,
    @JsonProperty("city_title") val cityTitle: String?,
    @JsonProperty("isEnabled") @get:JsonProperty("isEnabled") val isEnabled: Boolean?,
    @JsonProperty("features") val features: Features?,
    @JsonProperty("urls") val urls: Urls?,
    @JsonProperty("sms_language") val smsLanguage: String? = null,
)
