/*
 * Use case holding an injected remote push notification repository as a public property.
 */
package ru.galnelio.domain.usecase.pushnotification

import javax.inject.Inject
import unnamed.RemotePushNotificationRepository
import unnamed.UseCase

class SaveRemotePushUseCase @Inject constructor(val remotePushNotificationRepository: RemotePushNotificationRepository) : UseCase() {}
