/*
 * Handles a scheduled notification broadcast and picks what to do by whether the app is in the
 * foreground. In the foreground, the two parking reminder types are sent on as in-app dialog
 * broadcasts. Each carries the dialog title and text, plus ids parsed from the notification id
 * string. Other types are dropped. In the background, the Notification parcel carried in the
 * intent is posted and its id is added to the stored set of shown ids. The registry owner is
 * released at the end of each onReceive, so every broadcast injects again first.
 */
package ru.galnelio.corelegacy.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.galnelio.domain.entity.settings.PushNotificationType
import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase
import ru.galnelio.domain.usecase.notification.AddShownNotificationUseCase
import unnamed.AppComponentHolder
import unnamed.ComponentManagers
import unnamed.StatefulComponent
import unnamed.LocalStorageImpl
import unnamed.NotificationRepositoryImpl
import unnamed.ReceiverComponent
import unnamed.getPushFieldThree
import unnamed.getPushFieldTwo
import unnamed.getPushNotificationType
import unnamed.parsePushDurationId
import unnamed.parsePushParkingId

open class NotificationAlarmReceiver : BroadcastReceiver(), StatefulComponent<ReceiverComponent> {

    /**
     * Filled by inject(this) in onReceive or setState; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var addShownNotificationUseCase: AddShownNotificationUseCase
    /**
     * Only its lifecycle repository is read, to choose between the dialog and notification
     * branches.
     */
    @Inject lateinit var isAppInBackgroundUseCase: IsAppInBackgroundUseCase

    final override fun setState(component: ReceiverComponent) {
        component.inject(this)
    }

    /**
     * Runs the holder's initializer if one is set, so the component exists, then casts it; a
     * component of another type throws ClassCastException.
     */
    final override fun getState(): ReceiverComponent {
        val initializer = AppComponentHolder.initializer.get()
        val holder = AppComponentHolder.instance
        initializer?.invoke(holder)
        return holder.component as ReceiverComponent
    }

    /**
     * Built from the class alone, so every instance of the same receiver class yields the same
     * key.
     */
    final override fun getComponentKey(): String = javaClass.toString()

    final override fun onReceive(context: Context, intent: Intent) {
        // Must run before the use case fields below are read.
        ComponentManagers.instance().registry.value.getComponent<ReceiverComponent>(this).inject(this)
        // May be null; it is passed to the parsers as is, and Kotlin's hashCode on null gives 0.
        val notId = intent.getStringExtra("NOTIFICATION_ID")

        // Показывать ли нотификацию?
        if (isAppInBackgroundUseCase.lifecycleRepository.isInForeground()) {
            // Показываем диалоги в приоритете, если приложение в активном состоянии
            val notificationType = getPushNotificationType(notId)
            // Falls back to 0 when the extra is absent; it is forwarded unchanged to the dialog
            // broadcast.
            val dialogTitleResId = intent.getIntExtra("NOTIFICATION_PARAMS_TITLE_RES_ID", 0)
            val dialogText = intent.getStringExtra("NOTIFICATION_PARAMS_DIALOG_TEXT")
            // Types other than these two show nothing in the foreground and are not recorded as
            // shown.
            if (notificationType == PushNotificationType.ReminderParkingFifteenMinutesToEnd) {

                val reservationId15 = parsePushDurationId(notId)
                val parkingId15 = parsePushParkingId(notId)

                // This local intent shadows the received one, so the extras below go onto the new
                // broadcast.
                val intent = Intent("SHOW_FIFTEEN_MINUTES_DIALOG_ACTION")
                intent.putExtra("NOTIFICATION_PARAMS_TITLE_RES_ID", dialogTitleResId)
                intent.putExtra("NOTIFICATION_PARAMS_DIALOG_TEXT", dialogText)
                intent.putExtra("RESERVATION_ID_KEY", reservationId15)
                intent.putExtra("PARKING_ID_KEY", parkingId15)
                context.sendBroadcast(intent)

            } else if (notificationType == PushNotificationType.ReminderParkingHasExpired) {

                // The vehicle plate and zone number come from the second and third fields of the
                // same id string.
                val parkingId15 = parsePushParkingId(notId)
                val vrp = getPushFieldTwo(notId)
                val zoneNumber = getPushFieldThree(notId)

                val intent = Intent("SHOW_HAS_EXPIRED_DIALOG_ACTION")
                intent.putExtra("NOTIFICATION_PARAMS_TITLE_RES_ID", dialogTitleResId)
                intent.putExtra("NOTIFICATION_PARAMS_DIALOG_TEXT", dialogText)
                intent.putExtra("PARKING_ID_KEY", parkingId15)
                intent.putExtra("VRP_KEY", vrp)
                intent.putExtra("ZONE_NUMBER_KEY", zoneNumber)
                context.sendBroadcast(intent)

            }

        } else {
            // Попытаемся получить нотификацию
            val notface = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val notification = intent.getParcelableExtra<Notification>("NOTIFICATION")

            // Показываем нотификацию
            if (notification != null && notface != null) {
                // The id is the string's hash, so a repeated notId replaces the earlier
                // notification instead of adding another.
                val id: Int = notId.hashCode()
                notface.notify(id, notification)

                // Запоминаем нотификацию как показанную
                val notificationRepository = addShownNotificationUseCase.notificationRepository as NotificationRepositoryImpl
                // Relies on the repository returning a HashSet, which is mutated and written back
                // whole; adding an id already present leaves the set unchanged.
                val shownNotifications = notificationRepository.getShownNotifications() as HashSet<String?>
                shownNotifications.add(notId)
                (notificationRepository.storage as LocalStorageImpl).putStringSet("SHOWN_NOTIFICATION_KEY", shownNotifications)
            }
        }

        // Освобождаем компонент получателя
        val registry = ComponentManagers.instance().registry.value
        // Runs after either branch, but is skipped if anything above throws.
        registry.removeOwner(this)
    }
}
