/*
 * Turns a stored ConfigRealm record, whose nested settings are held as JSON text, into a Config
 * domain object. Plain scalar fields are copied directly. Each JSON field is parsed on its own
 * through ObjectResultHandler or ListResultHandler, so a malformed field affects only that field.
 * An IOException while parsing is printed and replaced by a fallback that differs per field: null,
 * an empty collection, or the Config default. Payment methods go through the companion helper,
 * which turns each PayMethodInfoEntity list into PayMethodInfo objects.
 */
package ru.galnelio.data.mapper.config

import java.io.IOException

import javax.inject.Inject

import ru.galnelio.data.model.config.ConfigRealm
import ru.galnelio.data.model.config.PayMethodInfoEntity
import ru.galnelio.data.model.config.PayMethodsEntity
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.Contacts
import ru.galnelio.domain.entity.config.Features
import ru.galnelio.domain.entity.config.MapOccupancyColorsStrategy
import ru.galnelio.domain.entity.config.ParkingCongestionRelevanceTimeout
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.config.PayMethods
import ru.galnelio.domain.entity.config.Phone
import ru.galnelio.domain.entity.config.TokenSettings
import ru.galnelio.domain.entity.config.VehicleType

import unnamed.ActionHandler
import unnamed.ObjectResultHandler

class ConfigRealmToEntityMapper @Inject constructor(
    val payMethodsEntityJsonMapper: PayMethodsEntityJsonMapper,
    val featuresJsonMapper: FeaturesJsonMapper,
    val paymentServicesHashJsonMapper: PaymentServicesHashJsonMapper,
    val vehicleTypesJsonMapper: VehicleTypesJsonMapper,
    val refillSumsJsonMapper: RefillSumsJsonMapper,
    val bankCardsBindProvidersJsonMapper: BankCardsBindProvidersJsonMapper,
    val tokenSettingsJsonMapper: TokenSettingsJsonMapper,
    val mapOccupancyColorsStrategyJsonMapper: MapOccupancyColorsStrategyJsonMapper,
    val parkingCongestionRelevanceTimeoutJsonMapper: ParkingCongestionRelevanceTimeoutJsonMapper
) : ActionHandler<Any?, Any?>() {

    /**
     * Returns a new Config on every call. With a null input no field is set, so every value stays
     * the Config default.
     */
    override fun map(input: Any?): Any {
        val configRealm = input as ConfigRealm?
        val config = Config()
        configRealm?.let {
            config.timezone = it.timezone
            config.minRefillSum = it.minRefillSum
            config.pastReservationDays = it.pastReservationDays
            config.minReservationTime = it.minReservationTime
            config.setMaxReservationTime(it.maxReservationTime)
            config.reservationTimeStep = it.reservationTimeStep
            config.isShowParkingWorkload = it.isShowParkingWorkload
            // A missing JSON string and a failed parse both give null, so this field is always
            // overwritten whether or not the JSON is usable.
            config.mapOccupancyColorsStrategy = it.mapOccupancyColorsStrategyJson?.let { json ->
                try {
                    ObjectResultHandler(MapOccupancyColorsStrategy::class.java).handleResult(json) as MapOccupancyColorsStrategy?
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
            config.calculateParkingSpacesSchedule = it.calculateParkingSpacesSchedule
            config.parkingCongestionRelevanceTimeout = it.parkingCongestionRelevanceTimeoutJson?.let { json ->
                try {
                    ObjectResultHandler(ParkingCongestionRelevanceTimeout::class.java).handleResult(json) as ParkingCongestionRelevanceTimeout?
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }

            // This field is set only when the JSON text is present. A parse failure then still
            // assigns an empty list rather than keeping the Config default.
            it.vehicleTypes?.let { vts ->
                var vehicleTypeList: List<VehicleType> = ArrayList()
                try {
                    vehicleTypeList = ListResultHandler(VehicleType::class.java).handleResult(vts)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                config.vehicleTypes = vehicleTypeList
            }

            config.timezone = it.timezone

            // Unlike vehicleTypes, refillSums is always assigned: a null source and a parse
            // failure both give an empty list. Int::class.javaObjectType asks for boxed Integer
            // elements, which is the type a generic list holds.
            var refillSumList: List<Int> = ArrayList()
            it.refillSums?.let { sums ->
                try {
                    refillSumList = ListResultHandler(Int::class.javaObjectType).handleResult(sums)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            config.refillSums = refillSumList

            it.paymentServicesHash?.let { hash ->
                var servicesHash: Map<String, String> = HashMap()
                try {
                    // The parsed raw Map is cast unchecked to Map<String, String>, and the element
                    // types are not verified at this point.
                    @Suppress("UNCHECKED_CAST")
                    servicesHash = ObjectResultHandler(Map::class.java).handleResult(hash) as Map<String, String>
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                config.paymentServicesHash = servicesHash
            }

            // If parsing fails, payMethodsEntity is null and config.payMethods keeps its
            // previous value.
            it.payMethodsJson?.let { json ->
                val payMethodsEntity = try {
                    ObjectResultHandler(PayMethodsEntity::class.java).handleResult(json) as PayMethodsEntity?
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                if (payMethodsEntity == null) return@let
                // Each of the six categories is converted separately. A category that is absent
                // from the JSON gives a null list in PayMethods rather than an empty one.
                val payMethodsNonEntity = PayMethods()
                payMethodsNonEntity.refill = mapPayMethodInfoList(payMethodsEntity.refill)
                payMethodsNonEntity.abonement = mapPayMethodInfoList(payMethodsEntity.abonement)
                payMethodsNonEntity.benefit = mapPayMethodInfoList(payMethodsEntity.benefit)
                payMethodsNonEntity.evacuation = mapPayMethodInfoList(payMethodsEntity.evacuation)
                payMethodsNonEntity.fine = mapPayMethodInfoList(payMethodsEntity.fine)
                payMethodsNonEntity.reservation = mapPayMethodInfoList(payMethodsEntity.reservation)

                config.payMethods = payMethodsNonEntity
            }

            // A parse failure sets features to null. A null source leaves the Config default.
            it.features?.let { json ->
                config.features = try {
                    ObjectResultHandler(Features::class.java).handleResult(json) as Features?
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }

            it.bankCardsBindProviders?.let { providers ->
                var providerList: List<String> = ArrayList()
                try {
                    providerList = ListResultHandler(String::class.java).handleResult(providers)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                config.bankCardsBindProviders = providerList
            }

            // Inside this block, it refers to the contacts object and not to the ConfigRealm. New
            // Phone objects are built, and only number and title are copied into them.
            it.contacts?.let {

                val contacts = Contacts()

                val phone = Phone()
                phone.number = it.phone.number
                phone.title = it.phone.title

                val additionalPhone = Phone()
                additionalPhone.number = it.additionalPhone.number
                additionalPhone.title = it.additionalPhone.title

                contacts.phone = phone
                contacts.additionalPhone = additionalPhone

                config.contacts = contacts

            }

            config.pastMinReservationTime = it.pastMinReservationTime


            // Null or empty token JSON is skipped. Only a non-null parse result is assigned, so a
            // parse failure or a null result also leaves tokenSettings at the Config default.
            it.tokenSettingsJson?.run {
                if(isNotEmpty()) {
                    var tokenSettings: TokenSettings? = null
                    try {
                        tokenSettings = ObjectResultHandler(TokenSettings::class.java).handleResult(this) as TokenSettings?
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    tokenSettings?.let { settings ->
                        config.tokenSettings = settings
                    }
                }
            }
        }

        return config
    }

    companion object {

        /**
         * A null input gives null, and an empty list gives an empty ArrayList. For each entry, a
         * null availability becomes false, and a null method or type is passed to fromString as an
         * empty string. The other fields are copied as they are. For example, two entries with
         * availability null and true become PayMethodInfo objects with isAvailability false and
         * true.
         */
        @JvmStatic
        fun mapPayMethodInfoList(payMethodInfoEntityList: List<PayMethodInfoEntity>?): ArrayList<PayMethodInfo>? {

            val payMethodInfoNonEntityList: ArrayList<PayMethodInfo>?

            if(payMethodInfoEntityList != null) {

                // map returns a List, so the result is copied into an ArrayList to match the
                // declared return type.
                payMethodInfoNonEntityList = ArrayList(payMethodInfoEntityList.map {

                    PayMethodInfo().apply {
                        this.isAvailability = it.availability ?: false
                        this.method = PayMethodInfo.PaymentMethod.fromString(it.method ?: "")
                        this.methodName = it.methodName
                        this.provider = it.provider
                        this.providerName = it.providerName
                        this.commission = it.commission
                        this.type = PayMethodInfo.PaymentType.fromString(it.type ?: "")
                    }
                        })

            } else {
                payMethodInfoNonEntityList = null
            }

            return payMethodInfoNonEntityList
        }
    }
}
