/*
 * Maps a parking name to a notification model chosen from the push type, the reservation and the
 * minute values given at construction. The first matching branch wins, -1 marks a missing minute
 * value, and anything unmatched yields NoNotification.
 */
package unnamed

import ru.garrotor.fedfeaturemap.main.internal.domain.HandleNotificationUseCase
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.settings.PushNotificationType

internal class ReminderNotificationMapper(
  private val useCase: HandleNotificationUseCase,
  private val notificationType: PushNotificationType,
  private val reminderMinutes: Int,
  private val expirationMinutes: Int,
  private val vehiclePlate: String,
  private val zoneNumber: String,
  private val parkingInfo: NotificationCity,
  private val reservation: Reservation?
) : (String) -> Any {

  override fun invoke(nameParking: String): Any {

    val city = parkingInfo.city
    return when {
      // For example, the fifteen-minutes reminder with a reservation and reminderMinutes 15 gives
      // ReservationReminder(15). Without a reservation it needs expirationMinutes instead.
      notificationType == PushNotificationType.ReminderParkingFifteenMinutesToEnd &&
          reservation != null &&
          reminderMinutes != -1 -> {
        ReservationReminder(reminderMinutes)
      }
      notificationType == PushNotificationType.ReminderParkingFifteenMinutesToEnd &&
          reservation == null &&
          expirationMinutes != -1 -> {
        ExpirationReminder(expirationMinutes)
      }
      // The expired notice also needs a non-empty zone number, which it includes with the name,
      // city and plate.
      notificationType == PushNotificationType.ReminderParkingHasExpired &&
          expirationMinutes != -1 &&
          zoneNumber != "" -> {
        ParkingExpiredNotification(zoneNumber, nameParking, city, vehiclePlate, expirationMinutes)
      }
      else -> NoNotification
    }
  }
}
