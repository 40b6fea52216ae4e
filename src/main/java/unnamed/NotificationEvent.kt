package unnamed

/**
 * Событие от нотификации.
 */
class NotificationEvent(
    val notificationId: String,
    val payload: String?
) : BannerAction()
