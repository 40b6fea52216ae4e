package unnamed

import ru.galnelio.domain.entity.settings.SettingsNotification

/** A switch of the notification settings screen changed [notification] (sms or e-mail): the screen is built again. */
data class NotificationChangedAction(val notification: SettingsNotification) : NotificationChangeAction()
