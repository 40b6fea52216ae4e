/*
 * Describes a block of feature configuration sections read from JSON with Jackson, where
 * @JsonProperty binds each JSON key to one nullable property of a single immutable data class.
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every section is nullable, so callers must handle a missing block. Only chatBotId has a default,
 * so Kotlin code that builds this class directly must pass every other argument. The JSON key
 * "chatbot" is lowercase while the property is chatBot, so renaming the property must leave the
 * annotation value unchanged.
 */
data class Features(
    @JsonProperty("settings") val settings: Settings?,
    @JsonProperty("comParking") val comParking: ComParking?,
    @JsonProperty("mzpp") val mzpp: Mzpp?,
    @JsonProperty("rateMe") val rateMe: RateMe?,
    @JsonProperty("map") val map: FeaturesMap?,
    @JsonProperty("search") val search: FeatureSearch?,
    @JsonProperty("evacuation") val evacuation: FeatureEvacuation?,
    @JsonProperty("menu") val menu: FeaturesMenu?,
    @JsonProperty("news") val news: FeaturesNews?,
    @JsonProperty("pushNotifications") val pushNotifications: FeaturePushNotifications?,
    @JsonProperty("parkingPay") val parkingPay: FeatureParkingPay?,
    @JsonProperty("cake") val cake: FeatureCake?,
    @JsonProperty("sync") val sync: FeatureSync?,
    @JsonProperty("mapObjectsSyncher") val mapObjectsSyncher: FeatureMapObjectsSyncher?,
    @JsonProperty("lostTicket") val lostTicket: FeatureLostTicket?,
    @JsonProperty("account") val account: FeatureAccount?,
    @JsonProperty("appUpdate") val appUpdate: FeatureAppUpdate?,
    @JsonProperty("pay") val pay: FeaturePay?,
    @JsonProperty("nearSocialObjects") val nearSocialObjects: FeatureNearSocialObjects?,
    @JsonProperty("chatbot") val chatBot: FeatureChatBot?,
    @JsonProperty("chatBotId") val chatBotId: String? = null
)
