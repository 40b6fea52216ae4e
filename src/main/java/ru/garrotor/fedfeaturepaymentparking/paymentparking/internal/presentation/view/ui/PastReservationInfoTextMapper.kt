/*
 * Builds the text explaining a past reservation attempt from a PastReservationInfo. When a
 * suggested reservation exists, the text shows the suggested range and the reservations that
 * overlap its start, its end, or both. Without a suggestion, the not-allowed reason picks which
 * stored reservation range to show, through the extension supplied by
 * PastReservationNotAllowedReasonTextMapper. Every timestamp is rendered in the caller's zone, as
 * time only when isSameAsNow holds and as a short date-time otherwise.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.galnelio.domain.entity.reservation.PastReservationInfo
import ru.galnelio.domain.entity.reservation.PastReservationNotAllowedReason

import unnamed.DateTime
import unnamed.PaymentParkingStrings
import unnamed.ResourceManager
import unnamed.TimeManager
import unnamed.dateTimeInZone
import unnamed.formatDateTimeShort
import unnamed.formatTime as formatTimeOf
import unnamed.isSameAsNow

class PastReservationInfoTextMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val timeManager: TimeManager
) {

    /**
     * Never returns null. The result is empty when there is neither a suggestion nor a reason,
     * when a suggestion has no overlaps, when the reason is UNKNOWN, or when the reservation the
     * reason needs is null.
     */
    fun buildReservationText(
        info: PastReservationInfo,
        timeZone: String,
        pastReservationNotAllowedReasonTextMapper: PastReservationNotAllowedReasonTextMapper
    ): String {
        // The lambda always yields a String, so the reason branch runs only when
        // suggestedReservation is null; a suggestion with no overlaps still gives an empty string
        // rather than falling back to the reason.
        return info.suggestedReservation?.let { suggestedReservation ->
            val crossedWithStart = info.startCrossedReservation
            val crossedWithEnd = info.endCrossedReservation
            // End time example: a duration of 90 becomes 5,400,000 ms, so a suggestion starting at
            // 10:00 gets an end text of 11:30.
            val suggestedReservationStartText =
                formatTime(suggestedReservation.start, timeZone)
            // The suggested duration is given in minutes
            val suggestedReservationEndText =
                formatTime(
                    suggestedReservation.start + TimeUnit.MINUTES.toMillis(suggestedReservation.duration.toLong()),
                    timeZone
                )

            if (crossedWithEnd == null && crossedWithStart == null) {
                // Nothing overlaps the suggested reservation, so there is no text to show
                return@let ""
            } else if (crossedWithStart != null && crossedWithEnd == null) {
                // Only the start is overlapped, so the one-reservation template gets four
                // arguments: the suggested start and end, then that reservation's start and end.
                val crossedWithStartText = resourceManager.getString(
                    PaymentParkingStrings.payment_parking_past_reservation_crossed_with_one_reservation,
                    suggestedReservationStartText,
                    suggestedReservationEndText,
                    formatTime(crossedWithStart.start, timeZone),
                    formatTime(crossedWithStart.end, timeZone)
                )
                return@let crossedWithStartText
            } else if (crossedWithEnd != null && crossedWithStart == null) {
                // Uses the same template as the start-only case, so the produced text does not say
                // which side of the suggestion is overlapped.
                val crossedWithEndText = resourceManager.getString(
                    PaymentParkingStrings.payment_parking_past_reservation_crossed_with_one_reservation,
                    suggestedReservationStartText,
                    suggestedReservationEndText,
                    formatTime(crossedWithEnd.start, timeZone),
                    formatTime(crossedWithEnd.end, timeZone)
                )

                crossedWithEndText
            } else {
                // Both values are non-null here because the earlier branches cover every case with
                // a null. These checks let the compiler treat both as non-null, and they cannot
                // fail.
                require(crossedWithStart != null)

                require(crossedWithEnd != null)

                val twoReservationsText = resourceManager.getString(
                    PaymentParkingStrings.payment_parking_past_reservation_crossed_with_two_reservation,
                    suggestedReservationStartText,
                    suggestedReservationEndText,
                    formatTime(crossedWithStart.start, timeZone),
                    formatTime(crossedWithStart.end, timeZone),
                    formatTime(crossedWithEnd.start, timeZone),
                    formatTime(crossedWithEnd.end, timeZone)
                )

                twoReservationsText
            }
        } ?: info.reason?.let {
            // with brings the mapper's formatReason extension into scope for the reservation
            // values below; its result, or null, falls through to the trailing elvis.
            with(pastReservationNotAllowedReasonTextMapper) {
                when (it) {
                    PastReservationNotAllowedReason.INNER_RESERVATION -> {
                        info.innerReservation?.formatReason(
                            PaymentParkingStrings.payment_parking_past_reservation_not_allowed_reason,
                            timeZone
                        )
                    }
                    PastReservationNotAllowedReason.CROSSED_RESERVATION -> {
                        val startCrossedReservation = info.startCrossedReservation
                        // A start overlap takes priority and uses the start template. The end
                        // overlap is used only when there is no start overlap, and two nulls give
                        // an empty string.
                        if (startCrossedReservation != null) {
                            startCrossedReservation.formatReason(
                                PaymentParkingStrings.payment_parking_past_reservation_not_allowed_crossed_start_reason,
                                timeZone
                            )
                        } else {
                            info.endCrossedReservation?.formatReason(
                                PaymentParkingStrings.payment_parking_past_reservation_not_allowed_crossed_end_reason,
                                timeZone
                            )
                        }
                    }
                    PastReservationNotAllowedReason.OUTER_RESERVATION -> {
                        info.outerReservation?.formatReason(
                            PaymentParkingStrings.payment_parking_past_reservation_not_allowed_reason,
                            timeZone
                        )
                    }
                    // The null from the UNKNOWN reason becomes an empty string through the final
                    // elvis.
                    PastReservationNotAllowedReason.UNKNOWN -> null
                }
            }
        } ?: ""
    }

    private fun formatTime(
        timeStamp: Long,
        zone: String
    ): String {
        // Uses the same rule as the other mapper's formatTime, so both mappers render times the
        // same way. The aliased formatTimeOf import keeps the library formatter from clashing with
        // this method's name.
        val res = when (DateTime(timeStamp).isSameAsNow(timeManager)) {
            true -> timeStamp.dateTimeInZone(zone).formatTimeOf()
            false -> timeStamp.dateTimeInZone(zone).formatDateTimeShort()
        }
        return res
    }
}
