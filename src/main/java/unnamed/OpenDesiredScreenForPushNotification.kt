package unnamed

import ru.galnelio.domain.entity.PushNotificationParams

/**
 * Действие для открытия переданного экрана
 */
data class OpenDesiredScreenForPushNotification(
    val params: PushNotificationParams
) : BannerAction()
