package unnamed

import ru.galnelio.domain.usecase.notification.CreateNotificationsUseCase
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.reservation.SaveReservationIdsLocalUseCase

/**
 * What the reservation reminders are built from (PushQueryFunction kind 10): the server [clock],
 * how long before the end each reminder fires, the texts and channel of the reminders, and the
 * use cases that hide, schedule and remember them.
 */
class ItemSyncState(
    val clock: ServerClock,
    val endReminderOffset: Long,
    val expiredReminderOffset: Long,
    val notificationFactory: NotificationFactory,
    val hideNotificationUseCase: HideNotificationUseCase,
    val notificationRepository: NotificationScheduler,
    val scheduleNotificationsUseCase: CreateNotificationsUseCase,
    val saveReservationIdsLocalUseCase: SaveReservationIdsLocalUseCase
) {

    /** The texts ([strings]) and the channel ([channelConfig]) of the reminders. */
    class NotificationFactory(val strings: ResourceManager, val channelConfig: ChannelConfig)

    class ChannelConfig(val channelId: String)
}
