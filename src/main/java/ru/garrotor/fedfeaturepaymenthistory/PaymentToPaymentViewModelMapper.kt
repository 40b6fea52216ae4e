/*
 * Builds payment-history rows from domain payments, one per payment and in input order. Each row
 * takes the purpose title as its title, a details line chosen by purpose and operation type, the
 * sum, and the payment date formatted in the config's timezone. Details come from the config's
 * payment-services map, from string resources filled with plate, zone and reservation period, or
 * from grant data. Purposes without a branch keep empty details. The companion helpers format
 * plates and reservation periods and are static for Java callers.
 */
package ru.garrotor.fedfeaturepaymenthistory

import android.content.Context
import android.text.TextUtils
import javax.inject.Inject
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment
import ru.galnelio.domain.entity.payment.PurposeType
import unnamed.DateTime
import unnamed.PaymentViewModel
import unnamed.PlateNumberFormatter
import unnamed.ResourceManager
import unnamed.StringResources
import unnamed.ZoneIds
import unnamed.formatPhoneRu
import unnamed.formatTime
import unnamed.isSameZoneAndOffset

/**
 * Преобразователь [Payment] (модель домена) в [PaymentViewModel] (модель представления).
 */

open class PaymentToPaymentViewModelMapper @Inject constructor(
    private val context: Context,
    private val resourceManager: ResourceManager
) {
    /**
     * otherPayments is only searched for a payment with the same reservation start, which marks a
     * parking write-off as canceled; its entries get no rows. The result is a new list.
     */
    fun mapPayments(
        payments: List<Payment>,
        config: Config,
        otherPayments: ArrayList<Payment>,
        plateNumberFormatter: PlateNumberFormatter
    ): ArrayList<PaymentViewModel> {
        val viewModels = ArrayList<PaymentViewModel>()
        for (payment in payments) {
            val title = payment.purposeTitle
            // Starts empty and can become null when the services map has no entry for the service
            // id.
            var details: String? = ""
            when (payment.purpose) {
                PurposeType.DEBT_OFF -> if (payment.serviceId != null) {
                    // For SMS payments with a source number, details read as the map's "sms"
                    // label, a colon and the formatted phone; if the cast or the phone formatting
                    // throws, the exception is printed and details stay empty.
                    if (payment.serviceId == "sms" && !TextUtils.isEmpty(payment.sourceValue)) {
                        try {
                            details = (config.paymentServicesHash.get("sms") as String) +
                                    ": " + formatPhoneRu(payment.sourceValue)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The nullable cast lets an absent service id give null details instead of
                        // throwing.
                        details = config.paymentServicesHash.get(payment.serviceId) as String?
                    }
                }

                PurposeType.PARKING_PAYMENT,
                PurposeType.PARKING_RENEW_PAYMENT,
                PurposeType.PARKING_ADD_TIME,
                PurposeType.PARKING_ZONECHANGE ->
                    if (payment.zoneNumber != null && payment.vrp != null) {
                        val vrp = getDisplayVrp(payment, plateNumberFormatter)
                        // A "writeoff" describes the reservation with its period, a "return" names
                        // plate and zone as an early termination, and any other type leaves
                        // details empty.
                        if ("writeoff" == payment.type) {
                            val dateFrom = payment.reservationStart
                            val dateTo = payment.reservationEnd
                            when (payment.purpose) {
                                PurposeType.PARKING_PAYMENT,
                                PurposeType.PARKING_RENEW_PAYMENT -> {
                                    var isReturned = false
                                    // A write-off counts as returned when any entry of
                                    // otherPayments has an equal reservation start; two null
                                    // starts also compare equal.
                                    for (clearedPayment in otherPayments) {
                                        if (clearedPayment.reservationStart == dateFrom) {
                                            isReturned = true
                                            break
                                        }
                                    }
                                    // Without both reservation bounds details stay empty, even for
                                    // a returned payment.
                                    if (dateFrom != null && dateTo != null) {
                                        val dates = formatReservationPeriod(dateFrom, dateTo, config)
                                        if (!isReturned) {
                                            details = buildVehicleAndZoneTitle(vrp, payment, dates)
                                        } else {
                                            // A canceled first payment keeps its period in the
                                            // text, while a canceled renewal shows only plate,
                                            // zone and the canceled label.
                                            if (payment.purpose == PurposeType.PARKING_PAYMENT) {
                                                details = context.resources.getString(
                                                    StringResources.payment_history_vehicle_and_zone_format_cancel,
                                                    vrp,
                                                    payment.zoneNumber,
                                                    dates,
                                                    context.resources.getString(StringResources.canceled)
                                                )
                                            } else if (payment.purpose == PurposeType.PARKING_RENEW_PAYMENT) {
                                                details = context.resources.getString(
                                                    StringResources.payment_history_vehicle_and_zone_format_without_date_cancel,
                                                    vrp, payment.zoneNumber,
                                                    context.resources.getString(StringResources.canceled)
                                                )
                                            }
                                        }

                                    }
                                }

                                else ->
                                    if (dateFrom != null && dateTo != null) {
                                        val reservationPeriod =
                                            formatReservationPeriod(dateFrom, dateTo, config)
                                        details =
                                            buildVehicleAndZoneTitle(vrp, payment, reservationPeriod)
                                    }
                            }
                        } else if ("return" == payment.type) {
                            details = resourceManager
                                .getString(StringResources.payment_history_early_parking_termination_format)
                                .format(vrp, payment.zoneNumber)
                        }
                    }

                PurposeType.GATED_PARKING -> {
                    val gatedParkingNumber = payment.gatedParkingNumber
                    if (gatedParkingNumber != null) {
                        details = resourceManager
                            .getString(StringResources.gated_parking_format_string)
                            .format(gatedParkingNumber)
                    }
                }

                // Details become the grant name, then get the grant's vrp value in front as "vrp,
                // name" when that value is non-empty; with a vrp but no name the text ends in ", "
                // followed by the empty start value.
                PurposeType.GPK_PARKING, PurposeType.GPK_MULTI_VEHICLE -> {
                    val grant = payment.paidGrant
                    if (grant != null) {
                        val licensePlateNumbers = grant.vrp
                        if (grant.name != null) {
                            details = grant.name
                        }
                        if (licensePlateNumbers != null && !licensePlateNumbers.isEmpty()) {
                            details = "%s, %s".format(licensePlateNumbers, details)
                        }
                    }
                }

                PurposeType.SUBSCRIPTION_PAYMENT ->
                    details =
                        resourceManager.getString(StringResources.payment_history_subscription_purchase)

                // Adding a vehicle shows only the display plate, which may be null.
                PurposeType.PARKING_ADD_VEHICLE -> details =
                    getDisplayVrp(payment, plateNumberFormatter)
                else -> {}
            }
            val timezoneId = ZoneIds.of(config.timezone)
            // The row's time is the payment date shown in the config's timezone, not the device's.
            val payDate = DateTime(payment.date, timezoneId)
            viewModels.add(
                PaymentViewModel(
                    title,
                    details,
                    payment.sum,
                    payDate.formatTime(),
                    payment.id
                )
            )
        }
        return viewModels
    }

    /**
     * The legal-entity format, which also takes the entity's short name, is used whenever the
     * payment has a legal entity; both formats take plate, zone and the already formatted period.
     */
    fun buildVehicleAndZoneTitle(vrp: String?, payment: Payment, dates: String): String {
        return if (payment.getlegalEntity() != null) {
            context.resources.getString(
                StringResources.payment_history_legal_entity_vehicle_and_zone_format,
                vrp,
                payment.zoneNumber,
                dates,
                payment.getlegalEntity().shortName
            )
        } else {
            context.resources.getString(
                StringResources.payment_history_vehicle_and_zone_format,
                vrp,
                payment.zoneNumber,
                dates
            )
        }
    }

    companion object {
        @JvmStatic
        fun getDisplayVrp(payment: Payment, plateNumberFormatter: PlateNumberFormatter): String? {
            // Only local-format plates that the formatter accepts are reformatted, using the
            // vehicle type; any other plate is returned as stored.
            return if (payment.vrpFormat == VrpFormat.LOCAL && plateNumberFormatter.isValidPlate(
                    payment.vrp
                )
            ) {
                plateNumberFormatter.formatPlate(payment.vrp, payment.vehicleType)
            } else {
                payment.vrp
            }
        }

        @JvmStatic
        fun formatReservationPeriod(
            startTimestampMillis: Long?,
            endTimestampMillis: Long?,
            config: Config
        ): String {
            val timezoneId = ZoneIds.of(config.timezone)
            val start = DateTime(startTimestampMillis, timezoneId)
            val end = DateTime(endTimestampMillis, timezoneId)
            val startString = start.formatTime()
            // When start and end share zone and offset, the end shows just formatTime's output;
            // otherwise it gets the day, month name, hours and minutes, so a period crossing an
            // offset change still reads unambiguously.
            val endString = if (start.isSameZoneAndOffset(end)) {
                end.formatTime()
            } else {
                end.toString("d MMMM, HH:mm")
            }
            return startString + " - " + endString
        }
    }
}
