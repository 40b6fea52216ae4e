package unnamed

import android.content.BroadcastReceiver

/**
 * The DI component that the notification alarm receiver
 * (ru.galnelio.corelegacy.notification.NotificationAlarmReceiver) takes its use cases from, on
 * each broadcast.
 */
interface ReceiverComponent {
    fun inject(receiver: BroadcastReceiver)
}
