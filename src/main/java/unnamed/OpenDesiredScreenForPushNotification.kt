package unnamed

/**
 * Действие для открытия переданного экрана
 */
data class OpenDesiredScreenForPushNotification(
    val params: PushNotificationParams
) : BannerAction()
