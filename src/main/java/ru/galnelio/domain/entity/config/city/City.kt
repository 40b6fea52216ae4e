/*
 * Describes one city's configuration with read-only properties: identity and titles, an enabled
 * flag, a style name, a ParkingServer, the per-feature settings in Features and a set of Urls.
 * Every property except smsLanguage must be supplied when a City is built. A shared DEFAULT
 * instance in the companion therefore gives a complete value made only of empty strings, false
 * flags, zeros and empty lists. Because City is a data class, callers can derive a variant from
 * DEFAULT or from any other city with copy(), changing only the properties they need.
 */
package ru.galnelio.domain.entity.config.city

import ru.galnelio.domain.entity.config.city.feature.FeatureAccount
import ru.galnelio.domain.entity.config.city.feature.FeatureAppUpdate
import ru.galnelio.domain.entity.config.city.feature.FeatureCake
import ru.galnelio.domain.entity.config.city.feature.FeatureChatBot
import ru.galnelio.domain.entity.config.city.feature.FeatureComParking
import ru.galnelio.domain.entity.config.city.feature.FeatureEvacuation
import ru.galnelio.domain.entity.config.city.feature.FeatureLostTicket
import ru.galnelio.domain.entity.config.city.feature.FeatureMapObjectsSyncher
import ru.galnelio.domain.entity.config.city.feature.FeatureMenu
import ru.galnelio.domain.entity.config.city.feature.FeatureMzpp
import ru.galnelio.domain.entity.config.city.feature.FeatureNearSocialObjects
import ru.galnelio.domain.entity.config.city.feature.FeatureNews
import ru.galnelio.domain.entity.config.city.feature.FeatureParkingPay
import ru.galnelio.domain.entity.config.city.feature.FeaturePay
import ru.galnelio.domain.entity.config.city.feature.FeaturePushNotifications
import ru.galnelio.domain.entity.config.city.feature.FeatureRateMe
import ru.galnelio.domain.entity.config.city.feature.FeatureSettings
import ru.galnelio.domain.entity.config.city.feature.FeatureSync
import ru.galnelio.domain.entity.config.city.feature.Features
import ru.galnelio.domain.entity.config.city.feature.featuremap.FeatureMap
import ru.galnelio.domain.entity.config.city.feature.featuremap.InitialGeoPosition
import ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.EnabledRadarMapStyle
import ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.MapStyles
import ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.RegularMapStyle
import ru.galnelio.domain.entity.config.city.feature.featuresearch.FeatureSearch
import ru.galnelio.domain.entity.config.city.feature.featuresearch.SearchBounds
import ru.galnelio.domain.entity.config.city.parkingserver.Header
import ru.galnelio.domain.entity.config.city.parkingserver.ParkingServer

/**
 * All properties are val, so a City changes only by building a new one, for instance with copy().
 * The generated equals and hashCode compare every constructor property, smsLanguage included.
 */
data class City(
        val cityId: String,
        val cityTitle: String,
        val businessName: String,
        val enabled: Boolean,
        val cityStyle: String,
        val parkingServer: ParkingServer,
        val features: Features,
        val urls: Urls,
        /** The language of the city's SMS and chat bot texts (empty when the config names none). */
        val smsLanguage: String = ""
) {
        /**
         * The companion holds a single DEFAULT instance, created once when the City class is
         * initialised and shared by every caller.
         */
        companion object {
                /**
                 * The nested feature, map, search, server and Urls values are passed by position.
                 * A change to any of those parameter lists must be mirrored here, and swapping two
                 * parameters of the same type would still compile but move the value. Strings are
                 * empty, flags are false, numbers are zero, lists are empty, and search bounds and
                 * the geo position sit at 0.0. The only true argument is the last one passed to
                 * FeatureMap. Each appUpdate IntRange(0, 0) holds exactly one value, 0, so it is
                 * not empty. Urls gets twelve empty strings, and smsLanguage keeps its default.
                 */
                val DEFAULT = City(
                        cityId = "",
                        cityTitle = "",
                        businessName = "",
                        enabled = false,
                        cityStyle = "",
                        parkingServer = ParkingServer("", Header("", "", ""), ""),
                        features = Features(
                                settings = FeatureSettings(false, false, false),
                                comParking = FeatureComParking(false, emptyList(), emptyList(), false),
                                mzpp = FeatureMzpp(false, 0, false, emptyList(), 0, 0),
                                rateMe = FeatureRateMe(false, 0, 0),
                                map = FeatureMap(
                                        false,
                                        false,
                                        "",
                                        emptyList(),
                                        0,
                                        InitialGeoPosition(0.0, 0.0),
                                        0,
                                        MapStyles(RegularMapStyle(0.0, 0.0), EnabledRadarMapStyle(0.0, 0.0)),
                                        true
                                ),
                                search = FeatureSearch(SearchBounds(0.0, 0.0), SearchBounds(0.0, 0.0), 0, emptyList()),
                                evacuation = FeatureEvacuation(false),
                                menu = FeatureMenu(false),
                                news = FeatureNews(false),
                                pushNotifications = FeaturePushNotifications(false),
                                parkingPay = FeatureParkingPay(false),
                                cake = FeatureCake(false),
                                sync = FeatureSync(false),
                                featureMapObjectsSyncher = FeatureMapObjectsSyncher(false),
                                lostTicket = FeatureLostTicket(false),
                                account = FeatureAccount(0, emptyList()),
                                appUpdate = FeatureAppUpdate(IntRange(0, 0), IntRange(0, 0), IntRange(0, 0), IntRange(0, 0)),
                                pay = FeaturePay(emptyList()),
                                nearSocialObjects = FeatureNearSocialObjects(false),
                                chatBot = FeatureChatBot(false)
                        ),
                        urls = Urls("", "", "", "", "", "", "", "", "", "", "", "")
                )
        }
}
