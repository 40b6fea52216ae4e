package unnamed

import android.content.BroadcastReceiver
import ru.galnelio.corelegacy.notification.NotificationAlarmReceiver
import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase
import ru.galnelio.domain.usecase.notification.AddShownNotificationUseCase

/** The notification alarm receiver's component: it hands the receiver its use cases from the application component. */
class ReceiverComponentImpl(private val app: ApplicationComponentImpl) : ReceiverComponent {

    override fun inject(receiver: BroadcastReceiver) {
        val target = receiver as NotificationAlarmReceiver
        target.addShownNotificationUseCase = AddShownNotificationUseCase(app.notificationRepositoryProvider.get())
        target.isAppInBackgroundUseCase = IsAppInBackgroundUseCase(app.lifecycleRepositoryProvider.get())
    }
}
