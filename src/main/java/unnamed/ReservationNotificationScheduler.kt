package unnamed

import ru.galnelio.domain.usecase.notification.CancelNotificationsByIdsUseCase
import ru.galnelio.domain.usecase.notification.CreateNotificationsUseCase
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.reservation.GetNotificationAboutEndReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.reservation.RemoveNotificationAboutEndReservationUseCase
import ru.galnelio.domain.usecase.reservation.SaveReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase

/**
 * Keeps the reminders of the running reservations (fifteen minutes before the end, expired) in
 * step with the stored reservations: what it needs to read the reservations and the user's
 * reminder settings, and to create, cancel and hide the notifications.
 */
class ReservationNotificationScheduler(
    val getReservationsLocalUseCase: GetReservationsLocalUseCase,
    val getNotificationParkingFifteenMinutesUseCase: GetNotificationParkingFifteenMinutesUseCase,
    val getNotificationParkingHasExpiredUseCase: GetNotificationParkingHasExpiredUseCase,
    val cancelNotificationsByIdsUseCase: CancelNotificationsByIdsUseCase,
    val createNotificationsUseCase: CreateNotificationsUseCase,
    val saveReservationIdsLocalUseCase: SaveReservationIdsLocalUseCase,
    val getNotificationAboutEndReservationIdsLocalUseCase: GetNotificationAboutEndReservationIdsLocalUseCase,
    val removeNotificationAboutEndReservationUseCase: RemoveNotificationAboutEndReservationUseCase,
    val hideNotificationUseCase: HideNotificationUseCase,
    val notificationHelper: NotificationHelper,
    val timeManager: TimeManager
)
