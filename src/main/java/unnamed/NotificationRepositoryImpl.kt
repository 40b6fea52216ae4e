/*
 * Schedules local notifications as exact wake-up alarms. scheduleNotification builds the
 * notification, whose tap opens AppActivity, and places it in an alarm broadcast to
 * NotificationAlarmReceiver; showNotification reuses it with the current time. schedule records
 * each key in the stored "SCHEDULED_NOTIFICATION_KEY" set, which removeNotifications later reads
 * to cancel matching alarms and prune the set. Both sides use the key's hashCode as request code,
 * so each key maps to one alarm PendingIntent.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import java.util.Objects
import ru.garrotor.featuremain.main.view.AppActivity
import ru.galnelio.corelegacy.notification.NotificationAlarmReceiver

class NotificationRepositoryImpl(
    internal val context: Context,
    val storage: LocalStorage,
    private val permissionChecker: DeviceSettingsRepository
) : NotificationRepository, NotificationScheduler {
    fun scheduleNotification(data: NotificationParams) {
        // permissionChecker must be a DeviceSettingsRepositoryImpl, or this cast throws
        // ClassCastException.
        val deviceSettings = permissionChecker as DeviceSettingsRepositoryImpl
        val sdkInt = Build.VERSION.SDK_INT
        // Проверяем разрешение на установку точных будильников
        val canScheduleExactAlarms = if (sdkInt < Build.VERSION_CODES.S) {
            // Before Android 12 (API 31) exact alarms need no special grant.
            true
        } else {
            (deviceSettings.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        }
        // Without the grant, setting an exact alarm throws SecurityException on Android 12+, so
        // the method logs and returns with nothing scheduled.
        if (!canScheduleExactAlarms) {
            AppLogger.instance.tag("NotificationRepository")
            LogRouter.log()
            return
        }

        AppLogger.instance.tag("NotificationRepository")
        Objects.toString(data)
        LogRouter.log()

        // Channels exist only from Android 8 (API 26); older devices get an empty channel id, and
        // the channel is named after its own id.
        val channelId = if (sdkInt >= Build.VERSION_CODES.O) {
            val channelId = data.channelId
            val channelName = channelId
            ChannelSupport.ensureReady()
            val channel = NotificationChannels.createChannel(channelId, channelName)
            NotificationChannels.applyStyle(channel)
            NotificationChannels.applyBehavior(channel)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(channel)
            channelId
        } else {
            ""
        }

        val builder = NotificationBuilder(context, channelId).apply {
            setAutoCancel(true)
            // The collapsed text and the expanded big text both pass through limitLength.
            contentText = NotificationBuilder.limitLength(data.pushText)
            setStyle(
                BigTextNotificationStyle().also {
                    it.bigText = NotificationBuilder.limitLength(data.pushText)
                }
            )
            // The highest priority; it applies on devices without channels.
            priority = NotificationCompat.PRIORITY_MAX
        }.apply {
            val notificationId = data.id
            // NEW_TASK with CLEAR_TASK opens AppActivity in a fresh task that replaces any
            // existing one, with the notification's id and creation date as extras.
            val intent = Intent(context, AppActivity::class.java).apply {
                putExtra("KEY_EXTRA_NOTIFICATION_ID", notificationId)
                putExtra("KEY_EXTRA_NOTIFICATION_DATE_OF_CREATION", data.dateOfCreation)
                putExtra("timestamp", System.currentTimeMillis())
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // The request code is the id's hash, so different ids get different PendingIntents
            // unless the hashes collide; FLAG_UPDATE_CURRENT refreshes the extras of an existing
            // one.
            contentIntent = PendingIntent.getActivity(
                context,
                notificationId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            color = ContextCompat.getColor(context, data.colorResId)

            with(notification) {
                icon = data.iconResId
            }
        }

        val notification = builder.build()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // The receiver gets the prebuilt notification together with the raw title resource, push
        // text and dialog text.
        val alarmIntent = Intent(context, NotificationAlarmReceiver::class.java).apply {
            putExtra("NOTIFICATION_ID", data.id)
            putExtra("NOTIFICATION", notification)
            putExtra("NOTIFICATION_PARAMS_TITLE_RES_ID", data.titleResId)
            putExtra("NOTIFICATION_PARAMS_PUSH_TEXT", data.pushText)
            putExtra("NOTIFICATION_PARAMS_DIALOG_TEXT", data.dialogText)
        }

        // This matches what removeNotifications looks up: same receiver and request code
        // key.hashCode(). Scheduling the same id again replaces the earlier alarm, since
        // AlarmManager swaps alarms with an equal PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            data.id.hashCode(),
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // RTC_WAKEUP takes wall-clock millis and wakes the device, AllowWhileIdle lets it fire
        // during Doze, and a trigger time in the past fires at once.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            data.triggerAtMillis,
            pendingIntent
        )
    }

    /** Shows [data] now: it is scheduled for the current time, so its alarm fires at once. */
    fun showNotification(data: NotificationParams) {
        scheduleNotification(data.copy(triggerAtMillis = System.currentTimeMillis()))
    }

    /** Schedules each reminder under its key, its in-app dialog titled with the app's name; the keys are kept so [removeNotifications] can withdraw the alarms. */
    override fun schedule(notifications: List<LocalNotification>) {
        // The stored set is copied into a mutable HashSet; a missing entry yields an empty set.
        val keys = HashSet((storage as LocalStorageImpl).getStringSet("SCHEDULED_NOTIFICATION_KEY") as Set<String>? ?: emptySet())
        for (n in notifications) {
            // Reminders without a key are skipped and never recorded.
            val key = n.key ?: continue
            scheduleNotification(NotificationParams(key, n.channelId, n.title, n.content, context.applicationInfo.labelRes, n.colorResId, n.iconResId, n.createdAt, n.triggerTime))
            // The key is recorded even when scheduleNotification returned early for lack of the
            // exact-alarm grant.
            keys.add(key)
        }
        (storage as LocalStorageImpl).putStringSet("SCHEDULED_NOTIFICATION_KEY", keys)
    }

    /** Cancels the scheduled alarms of the reminders of [parkingIds] (all when null); the alarm intent matches by receiver and request code. */
    override fun removeNotifications(parkingIds: List<Int>?): Completable = Completable.fromAction {
        // Runs only when the Completable is subscribed.
        val keys = HashSet((storage as LocalStorageImpl).getStringSet("SCHEDULED_NOTIFICATION_KEY") as Set<String>? ?: emptySet())
        // A null parkingIds selects every key; otherwise a key is selected when parsePushParkingId
        // gives an id in the list.
        val removed = keys.filter { parkingIds == null || parsePushParkingId(it) in parkingIds }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (key in removed) {
            val intent = Intent(context, NotificationAlarmReceiver::class.java)
            // PendingIntent matching ignores extras, so this bare intent finds the scheduled one;
            // FLAG_NO_CREATE yields null when none is registered, and that key is then skipped.
            PendingIntent.getBroadcast(context, key.hashCode(), intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
                ?.let { alarmManager.cancel(it); it.cancel() }
        }
        // Selected keys leave the stored set even when no PendingIntent was found for them.
        keys.removeAll(removed.toSet())
        (storage as LocalStorageImpl).putStringSet("SCHEDULED_NOTIFICATION_KEY", keys)
    }

    /**
     * Reads the "SHOWN_NOTIFICATION_KEY" set, giving a new empty set when nothing is stored.
     */
    fun getShownNotifications(): HashSet<String> {
        @Suppress("UNCHECKED_CAST")
        return (storage as LocalStorageImpl).getStringSet("SHOWN_NOTIFICATION_KEY") as HashSet<String>? ?: hashSetOf()
    }
}
