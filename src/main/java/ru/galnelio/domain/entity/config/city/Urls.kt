/*
 * Groups twelve immutable String values into one data class; no format check is made, so any
 * string, even an empty one, is stored.
 */
package ru.galnelio.domain.entity.config.city

data class Urls(
    val aboutApp: String,
    val oferta: String,
    val privacyPolicy: String,
    val cabinetProfile: String,
    val emailSupport: String,
    val registration: String,
    val userAgreement: String,
    val mapsTermsOfUse: String,
    val parkingPay: String,
    val instructionVideo: String,
    val appealTheFine: String,
    val accountDeactivation: String,
)
