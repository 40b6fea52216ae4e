package ru.garrotor.fedfeaturevehicles.internal.presentation.ui.adapter.groupie

import android.content.Context
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeZone
import ru.galnelio.domain.entity.account.VehicleType
import unnamed.ActiveReservationItem
import unnamed.DateTime
import unnamed.DiffItem
import unnamed.R
import unnamed.ReservationVehicleInfoItem
import unnamed.dateTimeInZone
import unnamed.formatDuration
import unnamed.formatTime

/**
 * One row per active reservation: its vehicle's plate, title and colour ([defaultColor] when the
 * account has no colour for it), the reservation's end in [timezone] and the time left, drawn in
 * red once fewer than criticalMinutesUntilReservationEnd minutes are left.
 */
internal fun CurrentReservationToAdapterItemMapper.map(
    reservations: List<ActiveReservationItem>,
    timezone: String,
    context: Context,
    defaultColor: Int,
): List<DiffItem> = reservations.map { item ->
    val reservation = item.reservation
    val vehicleType = VehicleType.fromString(reservation.vehicleType)
    val remainingMillis = maxOf(reservation.end - timeManager.currentTimeMillis(), 0L)
    val isCritical = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) < criticalMinutesUntilReservationEnd
    ReservationVehicleInfoItem(
        vrp = vrpFormatter.formatPlate(reservation.vrp, vehicleType),
        vehicleName = item.vehicleTitle,
        isFavorite = item.isSelectedForPayment,
        reservationEnd = reservation.end.dateTimeInZone(timezone).formatTime(),
        duration = DateTime(remainingMillis, DateTimeZone.UTC).formatDuration(resourceManager),
        color = resourceManager.resolveColor(if (isCritical) R.attr.red else R.attr.primaryText, context),
        vehicleType = vehicleType,
        iconResId = item.vehicleColor ?: defaultColor,
    )
}
