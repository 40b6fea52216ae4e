package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The widget state's update (keys of [ReservationWidgetUpdater]; [reservationId] is the stored
 * reservations' JSON array). Only non-null arguments are written, so a null leaves any value already stored under that key
 * unchanged.
 */
internal fun saveParams(
    reservationId: String?,
    timeDelta: Long?,
    timeZone: String?,
    primaryVehicleId: String?,
    cityId: String?
): suspend MutablePreferences.() -> Unit = {
    reservationId?.let { this[ReservationWidgetUpdater.reservationKey] = it }
    timeDelta?.let { this[ReservationWidgetUpdater.timeDeltaKey] = it }
    timeZone?.let { this[ReservationWidgetUpdater.timeZoneKey] = it }
    primaryVehicleId?.let { this[ReservationWidgetUpdater.primaryVehicleKey] = it }
    cityId?.let { this[ReservationWidgetUpdater.cityIdKey] = it }
}
