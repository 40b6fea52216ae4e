/*
 * Holds the push-notification dependencies: the registrar, the mapper and two save use cases are
 * exposed as properties, while the repository and helper are taken only as constructor parameters
 * and not stored.
 */
package unnamed

import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase
import ru.galnelio.domain.usecase.pushnotification.SaveRemotePushUseCase

class PushNotificationDependencies(
    notificationRepository: NotificationRepository,
    notificationHelper: NotificationHelper,
    val subscribeRemotePushNotificationUseCase: PushRecipientRegistrar,
    val saveRemotePushUseCase: SaveRemotePushUseCase,
    val pushNotificationDataMapper: PushNotificationDataMapper,
    val savePushNewsUseCase: SavePushNewsUseCase
) {
    val pushStore = DisposableBag(0)
}
