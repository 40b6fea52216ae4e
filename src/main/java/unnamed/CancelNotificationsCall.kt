package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import io.reactivex.functions.Action
import ru.galnelio.corelegacy.notification.NotificationAlarmReceiver

/**
 * The body of CancelNotificationsByIdsUseCase's completable (kind 1): for each notification id it
 * cancels the pending alarm (request code = id.hashCode(), as NotificationRepositoryImpl schedules
 * it), removes the notification if it is already shown (NotificationAlarmReceiver posts it under
 * id.hashCode()) and drops the id from the stored scheduled keys.
 */
class CancelNotificationsCall(
    @JvmField val repository: NotificationRepositoryImpl,
    @JvmField val ids: List<*>,
    @JvmField val kind: Int
) : Action {

    override fun run() {
        val context = repository.context
        val storage = repository.storage as LocalStorageImpl
        val keys = HashSet(storage.getStringSet("SCHEDULED_NOTIFICATION_KEY") as Set<String>? ?: emptySet())
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        for (id in ids) {
            val key = id?.toString() ?: continue
            val intent = Intent(context, NotificationAlarmReceiver::class.java)
            PendingIntent.getBroadcast(context, key.hashCode(), intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
                ?.let { alarmManager.cancel(it); it.cancel() }
            notificationManager?.cancel(key.hashCode())
            keys.remove(key)
        }
        storage.putStringSet("SCHEDULED_NOTIFICATION_KEY", keys)
    }
}
