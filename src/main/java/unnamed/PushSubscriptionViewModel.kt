/*
 * Holds a messaging repository and the subscribe and unsubscribe use cases on top of the UseCase
 * base.
 */
package unnamed

import ru.galnelio.domain.usecase.pushnotification.UnsubscribeRemotePushNotificationUseCase

class PushSubscriptionViewModel(
    val messagingRepository: MessagingRepository,
    val subscribeRemotePushNotificationUseCase: PushRecipientRegistrar,
    val unsubscribeRemotePushNotificationUseCase: UnsubscribeRemotePushNotificationUseCase
) : UseCase()
