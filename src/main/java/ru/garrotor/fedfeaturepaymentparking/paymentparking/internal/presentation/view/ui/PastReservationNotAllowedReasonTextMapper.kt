/*
 * Fills a string template with a reservation's start and end times. formatReason is a member
 * extension, so callers must have this mapper in scope, as buildReservationText does with
 * with(...). Times appear as time only when isSameAsNow holds, and as a short date-time otherwise.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui

import androidx.annotation.StringRes

import javax.inject.Inject

import ru.galnelio.domain.entity.reservation.ReservationDurationConfiguration

import unnamed.DateTime
import unnamed.ResourceManager
import unnamed.TimeManager
import unnamed.dateTimeInZone
import unnamed.formatDateTimeShort
import unnamed.formatTime as formatTimeOf
import unnamed.isSameAsNow

class PastReservationNotAllowedReasonTextMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val timeManager: TimeManager
) {

    /**
     * The template must take exactly two format arguments, start then end.
     */
    fun ReservationDurationConfiguration.formatReason(
        @StringRes template: Int,
        zone: String
    ): String {
        val start = formatTime(start, zone)
        val end = formatTime(end, zone)

        return resourceManager.getString(template, start, end)
    }

    private fun formatTime(timeStamp: Long, zone: String): String {
        val res = when (DateTime(timeStamp).isSameAsNow(timeManager)) {
            true -> timeStamp.dateTimeInZone(zone).formatTimeOf()
            false -> timeStamp.dateTimeInZone(zone).formatDateTimeShort()
        }
        return res
    }
}
