/*
 * Bundles one settings object per app feature into a single immutable value, with each feature
 * typed separately. Only chatBotId has a default, so every other property must be supplied when it
 * is built.
 */
package ru.galnelio.domain.entity.config.city.feature

import ru.galnelio.domain.entity.config.city.feature.featuremap.FeatureMap
import ru.galnelio.domain.entity.config.city.feature.featuresearch.FeatureSearch

/**
 * As a data class, equality and copy() cover all twenty-one properties, so copy(chatBotId = x)
 * changes one value and keeps the rest.
 */
data class Features(
    val settings: FeatureSettings,
    val comParking: FeatureComParking,
    val mzpp: FeatureMzpp,
    val rateMe: FeatureRateMe,
    val map: FeatureMap,
    val search: FeatureSearch,
    val evacuation: FeatureEvacuation,
    val menu: FeatureMenu,
    val news: FeatureNews,
    val pushNotifications: FeaturePushNotifications,
    val parkingPay: FeatureParkingPay,
    val cake: FeatureCake,
    val sync: FeatureSync,
    val featureMapObjectsSyncher: FeatureMapObjectsSyncher,
    val lostTicket: FeatureLostTicket,
    val account: FeatureAccount,
    val appUpdate: FeatureAppUpdate,
    val pay: FeaturePay,
    val nearSocialObjects: FeatureNearSocialObjects,
    val chatBot: FeatureChatBot,
    /** The id of the city's chat with the chat bot (empty when the config names none). */
    val chatBotId: String = ""
)
