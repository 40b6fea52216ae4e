/*
 * A UseCase subclass that exposes its RemotePushNotificationRepository as a public property.
 */
package unnamed

class PushNotificationViewModel(
        val remotePushNotificationRepository: RemotePushNotificationRepository
): UseCase()
