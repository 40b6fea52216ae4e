package unnamed

/**
 * Takes the remote push repository; the class has no body.
 */
class PushNotificationViewModel(
        private val remotePushNotificationRepository: RemotePushNotificationRepository
): UseCase()
