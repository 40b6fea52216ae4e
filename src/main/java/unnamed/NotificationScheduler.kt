package unnamed

import io.reactivex.Completable

/** Schedules and withdraws the app's own reminders (the reservation reminders). */
interface NotificationScheduler {

    /** Schedules each of [notifications] at its trigger time. */
    fun schedule(notifications: List<LocalNotification>)

    /** Withdraws the scheduled reminders of the parkings with these ids (all of them when null). */
    fun removeNotifications(parkingIds: List<Int>?): Completable
}
