/*
 * Turns city configuration JSON into domain City objects in two stages. Jackson first reads the
 * raw text into nullable ConfigCity models: map reads one city, and mapList reads the array held
 * under a "cities" key. configCityToDomainCity then walks that model tree and builds the domain
 * tree, handing each nested section to a private helper. A field or whole section that is absent
 * gets a default (zero, false, an empty string or an empty list), with a few explicit exceptions
 * in mapFeatures. Both parse methods share one configured mapper and one prebuilt list type,
 * created when the instance is constructed.
 */
package ru.galnelio.coreconfiguration.city.repository

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.CollectionType

import org.json.JSONObject

import ru.galnelio.coreconfiguration.city.model.ConfigCity
import ru.galnelio.coreconfiguration.city.model.MapStyles
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.config.city.Urls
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
import ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.RegularMapStyle
import ru.galnelio.domain.entity.config.city.feature.featuresearch.FeatureSearch
import ru.galnelio.domain.entity.config.city.feature.featuresearch.SearchBounds
import ru.galnelio.domain.entity.config.city.parkingserver.Header
import ru.galnelio.domain.entity.config.city.parkingserver.ParkingServer
import ru.galnelio.error.MappingCityException

import unnamed.parseVersionCode

internal class CitiesMapperImpl : CitiesMapper {

    /**
     * Turning off FAIL_ON_UNKNOWN_PROPERTIES lets readValue skip JSON keys that ConfigCity does
     * not declare instead of throwing. Extra keys in the served config therefore do not break
     * parsing. The setting is applied in apply, before any read happens.
     */
    private val objectMapper = ObjectMapper(JsonFactory()).apply {
        this.configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        )
    }
    /**
     * The element type of a List is erased at run time, so this CollectionType tells Jackson to
     * build ConfigCity elements rather than plain maps. It is initialized from objectMapper, so it
     * must stay declared after that property.
     */
    private val typeReference: CollectionType = objectMapper.typeFactory.constructCollectionType(
        java.util.List::class.java,
        ConfigCity::class.java
    )

    /**
     * Scalars pass through notNullOrDefault, and each nested section goes to a helper that accepts
     * null. A city missing its parkingServer, features or urls block still yields a complete City
     * whose fields in that block all hold defaults. Only a null scalar of a type that
     * notNullOrDefault does not cover throws MappingCityException.
     */
    override fun configCityToDomainCity(configCity: ConfigCity): City =
        City(
            configCity.cityId.notNullOrDefault(),
            configCity.cityTitle.notNullOrDefault(),
            configCity.businessName.notNullOrDefault(),
            configCity.isEnabled.notNullOrDefault(),
            configCity.cityStyle.notNullOrDefault(),
            mapParkingServer(configCity.parkingServer),
            mapFeatures(configCity.features),
            mapUrls(configCity.urls),
            configCity.smsLanguage.notNullOrDefault()
        )

    /**
     * The model type is written with its full package because the domain ParkingServer is the
     * imported one. A null section gives an empty url and token and a Header built from null.
     */
    private fun mapParkingServer(parkingServer: ru.galnelio.coreconfiguration.city.model.ParkingServer?): ParkingServer =
        ParkingServer(
            url = parkingServer?.url.notNullOrDefault(),
            header = mapHeaders(parkingServer?.header),
            mobileConfigToken = parkingServer?.mobileConfigToken.notNullOrDefault()
        )

    /**
     * The Header parameter is fully qualified for the same reason. A missing header gives three
     * empty values.
     */
    private fun mapHeaders(header: ru.galnelio.coreconfiguration.city.model.Header?): Header =
        Header(
            contentType = header?.contentType.notNullOrDefault(),
            accept = header?.accept.notNullOrDefault(),
            acceptEncoding = header?.acceptEncoding.notNullOrDefault()
        )

    /**
     * Each value is reached through a safe-call chain, so a null features object, a null
     * sub-section and a null field all end at the same fallback. Most fallbacks are false, 0 or
     * emptyList(), but parkingPlacesEnabled falls back to true and sync.period to 14400000. Some
     * fields deviate from a plain copy. chatBot.isEnabled is set to false whatever the input
     * holds. The model's evacuation isEnabled is written to the domain field isEnable.
     * clusterizationZooms drops null entries with filterNotNull, so [10, null, 14] becomes [10,
     * 14]. chatBotId goes through notNullOrDefault, so a null value there throws if its type is
     * not one of the covered types.
     */
    private fun mapFeatures(features: ru.galnelio.coreconfiguration.city.model.Features?): Features =
        Features(
            settings = FeatureSettings(
                showFinesNotifications = features?.settings?.showFinesNotifications ?: false,
                showEvacuationNotifications = features?.settings?.showEvacuationNotifications ?: false,
                showSpacesForDisabled = features?.settings?.showSpacesForDisabled ?: false
            ),
            comParking = FeatureComParking(
                isEnabled = features?.comParking?.isEnabled ?: false,
                payableComParkingZones = features?.comParking?.payableComParkingZones ?: emptyList(),
                payableGatedIdsWith20Digits = features?.comParking?.payableGatedIdsWith20Digits ?: emptyList(),
                isCustomMarkerColorEnabled = features?.comParking?.isCustomMarkerColorEnabled ?: false
            ),
            mzpp = FeatureMzpp(
                parkOutDateFromApiEnabled = features?.mzpp?.parkOutDateFromApiEnabled ?: false,
                freeSpaceDataInvalidationInterval = features?.mzpp?.freeSpaceDataInvalidationInterval ?: 0,
                settingsItemEnabled = features?.mzpp?.settingsItemEnabled ?: false,
                schedulerPeriods = features?.mzpp?.schedulerPeriods ?: emptyList(),
                batchSize = features?.mzpp?.batchSize ?: 0,
                threshold = features?.mzpp?.threshold ?: 0
            ),
            rateMe = FeatureRateMe(
                isEnabled = features?.rateMe?.isEnabled ?: false,
                afterSeconds = features?.rateMe?.afterSeconds ?: 0,
                reservationsCount = features?.rateMe?.reservationsCount ?: 0
            ),
            map = FeatureMap(
                isMapKitEnabled = features?.map?.isMapKitEnabled.notNullOrDefault(),
                isPoiEnabled = features?.map?.isPoiEnabled ?: false,
                mapKitKey = features?.map?.mapKitKey.notNullOrDefault(),
                clusterizationZooms = features?.map?.clusterizationZooms?.filterNotNull() ?: emptyList(),
                zoomForClustersWithMarkerPosition = features?.map?.zoomForClustersWithMarkerPosition ?: 0,
                initialGeoPosition = InitialGeoPosition(
                    latitude = features?.map?.initialGeoPosition?.latitude.notNullOrDefault(),
                    longitude = features?.map?.initialGeoPosition?.longitude.notNullOrDefault()
                ),
                initialZoom = features?.map?.initialZoom ?: 0,
                mapStyles = mapToMapStyle(features?.map?.mapStyles),
                parkingPlacesEnabled = features?.map?.parkingPlacesEnabled ?: true,
            ),
            search = FeatureSearch(
                southWest = SearchBounds(
                    latitude = features?.search?.southWest?.latitude.notNullOrDefault(),
                    longitude = features?.search?.southWest?.longitude.notNullOrDefault()
                ),
                northEast = SearchBounds(
                    latitude = features?.search?.northEast?.latitude.notNullOrDefault(),
                    longitude = features?.search?.northEast?.longitude.notNullOrDefault()
                ),
                maxDistanceForSearch = features?.search?.maxDistanceForSearch ?: 0,
                poiPrefixes = features?.search?.poiPrefixes ?: emptyList()
            ),
            evacuation = FeatureEvacuation(
                isEnable = features?.evacuation?.isEnabled ?: false
            ),
            menu = FeatureMenu(
                isBenefitsEnabled = features?.menu?.isBenefitsEnabled ?: false
            ),
            news = FeatureNews(
                shouldDeleteOldNews = features?.news?.shouldDeleteOldNews ?: false
            ),
            pushNotifications = FeaturePushNotifications(
                isRemotePushEnabled = features?.pushNotifications?.isRemotePushEnabled ?: false
            ),
            parkingPay = FeatureParkingPay(
                sendUserCoordinates = features?.parkingPay?.sendUserCoordinates ?: false
            ),
            cake = FeatureCake(
                isEnabled = features?.cake?.isEnabled ?: false
            ),
            sync = FeatureSync(
                isEnabled = features?.sync?.isEnabled ?: false,
                period = features?.sync?.period ?: 14400000
            ),
            featureMapObjectsSyncher = FeatureMapObjectsSyncher(
                isEnabled = features?.mapObjectsSyncher?.isEnabled ?: false
            ),
            lostTicket = FeatureLostTicket(
                isEnabled = features?.lostTicket?.isEnabled ?: false
            ),
            account = FeatureAccount(
                emailExpirationTime = features?.account?.emailExpirationTime ?: 0,
                vehicleColors = features?.account?.vehicleColors ?: emptyList()
            ),
            appUpdate = mapAppUpdates(features?.appUpdate),
            pay = FeaturePay(providersForBrowser = features?.pay?.providersForBrowser ?: emptyList()
            ),
            nearSocialObjects = FeatureNearSocialObjects(
                isEnabled = features?.nearSocialObjects?.isEnabled ?: false
            ),
            chatBot = FeatureChatBot(
                isEnabled = false
            ),
            chatBotId = features?.chatBotId.notNullOrDefault()
        )

    /**
     * The domain MapStyles is fully qualified here because the imported MapStyles is the model
     * type. A missing style block, or a missing regular or radar style, leaves lightness and
     * saturation at their zero values.
     */
    private fun mapToMapStyle(mapStyles: MapStyles?): ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.MapStyles =
        ru.galnelio.domain.entity.config.city.feature.featuremap.mapstyle.MapStyles(
            regularMapStyle = RegularMapStyle(
                lightness = mapStyles?.regularMapStyle?.lightness.notNullOrDefault(),
                saturation = mapStyles?.regularMapStyle?.saturation.notNullOrDefault()
            ),
            enabledRadarMapStyle = EnabledRadarMapStyle(
                lightness = mapStyles?.enabledRadarMapStyle?.lightness.notNullOrDefault(),
                saturation = mapStyles?.enabledRadarMapStyle?.saturation.notNullOrDefault()
            )
        )

    /**
     * For each store, the range runs from the parsed first list entry up to, but not including,
     * the parsed last entry, because until excludes its end. If the ends parse to 10 and 20, the
     * range is 10..19. A single-entry list makes both ends equal, so the range is empty.
     * List.first() throws NoSuchElementException on an empty list. A null list passes null into
     * parseVersionCode at both ends.
     */
    private fun mapAppUpdates(appUpdate: ru.galnelio.coreconfiguration.city.model.FeatureAppUpdate?): FeatureAppUpdate =
        FeatureAppUpdate(
            googlePlay = appUpdate?.googlePlay?.first().parseVersionCode() until appUpdate?.googlePlay?.last()
                .parseVersionCode(),
            appGallery = appUpdate?.appGallery?.first().parseVersionCode() until appUpdate?.appGallery?.last()
                .parseVersionCode(),
            ruStore = appUpdate?.ruStore?.first().parseVersionCode() until appUpdate?.ruStore?.last()
                .parseVersionCode(),
            portal = appUpdate?.portal?.first().parseVersionCode() until appUpdate?.portal?.last()
                .parseVersionCode()
        )

    /**
     * Every link is a plain field copy. An absent urls block, or an absent single link, becomes an
     * empty string through notNullOrDefault.
     */
    private fun mapUrls(urls: ru.galnelio.coreconfiguration.city.model.Urls?): Urls =
        Urls(
            aboutApp = urls?.aboutApp.notNullOrDefault(),
            oferta = urls?.oferta.notNullOrDefault(),
            privacyPolicy = urls?.privacyPolicy.notNullOrDefault(),
            cabinetProfile = urls?.cabinetProfile.notNullOrDefault(),
            emailSupport = urls?.emailSupport.notNullOrDefault(),
            registration = urls?.registration.notNullOrDefault(),
            userAgreement = urls?.userAgreement.notNullOrDefault(),
            mapsTermsOfUse = urls?.mapsTermsOfUse.notNullOrDefault(),
            parkingPay = urls?.parkingPay.notNullOrDefault(),
            instructionVideo = urls?.instructionVideo.notNullOrDefault(),
            appealTheFine = urls?.appealTheFine.notNullOrDefault(),
            accountDeactivation = urls?.accountDeactivation.notNullOrDefault(),
        )

    // A null value becomes the zero value of a numeric, boolean or string type; any other type is an error
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> T?.notNullOrDefault(): T =
        this ?: when (T::class.simpleName) {
            // Branches match on simple class names, and the function is inline with a reified
            // parameter. T is therefore fixed at each call site from the receiver's static type.
            // For example, a null Int? receiver selects this branch, and the boxed 0 is cast back
            // to T.
            Int::class.simpleName -> 0 as T
            Double::class.simpleName -> 0.0 as T
            Float::class.simpleName -> 0.0f as T
            Long::class.simpleName -> 0L as T
            Boolean::class.simpleName -> false as T
            // An empty string is the fallback for String. This is why missing URLs and titles come
            // out as "" rather than null.
            String::class.simpleName -> "" as T
            else -> throw MappingCityException("Required field is null. [${T::class.qualifiedName}] type")
        }

    /**
     * Reads a single city object. Unknown keys are ignored, but malformed JSON or mismatched value
     * types make Jackson's exception propagate to the caller.
     */
    override fun map(json: String): ConfigCity =
        objectMapper.readValue(json, ConfigCity::class.java)

    override fun mapList(json: String): List<ConfigCity> {
        // org.json is used only to reach into the wrapper object. It throws JSONException if the
        // text is not a JSON object.
        val jObject = JSONObject(json)
        // JSONObject.get throws JSONException when the "cities" key is absent. If the key is
        // present, the value is returned as whatever JSON type it holds.
        val listOfCities = jObject.get("cities")
        // toString re-serializes the extracted value to text so Jackson can parse it a second time
        // against typeReference. For example, {"cities":[{…},{…}]} yields a two-element list. If
        // the value is not an array, Jackson fails to build the list.
        return objectMapper.readValue(listOfCities.toString(), typeReference)
    }

}
