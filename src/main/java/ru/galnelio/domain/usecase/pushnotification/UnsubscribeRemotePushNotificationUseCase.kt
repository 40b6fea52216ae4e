/*
 * Use case holding an injected Firebase messaging repository as a public property.
 */
package ru.galnelio.domain.usecase.pushnotification

import javax.inject.Inject
import unnamed.FirebaseMessagingRepository
import unnamed.UseCase

class UnsubscribeRemotePushNotificationUseCase @Inject constructor(val firebaseMessagingRepository: FirebaseMessagingRepository) : UseCase() {}
