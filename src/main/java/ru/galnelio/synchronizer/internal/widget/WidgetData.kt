package ru.galnelio.synchronizer.internal.widget

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * What the home-screen widgets show, gathered by [SyncDataWidgetUseCase] from the local stores:
 * the account (its first vehicle is the primary one), the city config (its time zone), the
 * stored reservations and the difference between the server's clock and the device's.
 */
data class WidgetData(
    val account: Account?,
    val parkingCities: Config?,
    val activeReservations: MutableList<Reservation>,
    val timeDelta: Long,
) {
    /** The reservations that the widgets list. */
    fun getAllReservations(): List<Reservation> = activeReservations
}
