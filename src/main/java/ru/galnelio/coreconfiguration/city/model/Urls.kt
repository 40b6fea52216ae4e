/*
 * Holds the link strings of a city config, each bound by @JsonProperty to the JSON key of the same
 * name. Every field is nullable, so the object can be built when a link has no value.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson skips these two keys when it reads this type and never writes them. A config that
 * carries them still maps to the fields below.
 */
@JsonIgnoreProperties("appStoreReview_10", "appStoreReview_11")
data class Urls(
    @JsonProperty("aboutApp")
    val aboutApp: String?,
    @JsonProperty("oferta")
    val oferta: String?,
    @JsonProperty("agreement")
    val agreement: String?,
    @JsonProperty("privacyPolicy")
    val privacyPolicy: String?,
    @JsonProperty("registration")
    val registration: String?,
    @JsonProperty("userAgreement")
    val userAgreement: String?,
    @JsonProperty("cabinetProfile")
    val cabinetProfile: String?,
    @JsonProperty("mapsTermsOfUse")
    val mapsTermsOfUse: String?,
    @JsonProperty("parkingPay")
    val parkingPay: String?,
    @JsonProperty("instructionVideo")
    val instructionVideo: String?,
    @JsonProperty("appealTheFine")
    val appealTheFine: String?,
    @JsonProperty("emailSupport")
    val emailSupport: String?,
    @JsonProperty("accountDeactivation")
    val accountDeactivation: String?,
)
