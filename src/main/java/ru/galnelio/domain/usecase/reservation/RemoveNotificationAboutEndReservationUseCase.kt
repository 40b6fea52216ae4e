/*
 * Removes stored notifications of one kind by mapping a PushNotificationType to a storage key and
 * passing that key to the repository.
 */
package ru.galnelio.domain.usecase.reservation

import javax.inject.Inject
import ru.galnelio.domain.entity.settings.PushNotificationType
import unnamed.ReservationRepository
import unnamed.UseCase

class RemoveNotificationAboutEndReservationUseCase @Inject constructor(
    private val reservationRepository: ReservationRepository
    ) : UseCase() {

    fun removeNotificationAboutEndReservation(type : PushNotificationType) =

            reservationRepository.removeAllNotificationType(
                    when(type) {
                        // Only the fifteen-minutes-to-end reminder maps to its own key. Every
                        // other type, including any type added later, falls through to the
                        // before-end key.
                        PushNotificationType.ReminderParkingFifteenMinutesToEnd ->
                            "KEY_RESERVATION_BEFORE_FIFTEEN_MINUTES_IDS"
                        else -> "KEY_RESERVATION_BEFORE_END_IDS"
                    }
            )
}
