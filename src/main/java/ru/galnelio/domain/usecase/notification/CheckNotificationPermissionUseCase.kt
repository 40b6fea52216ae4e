/*
 * Holds the injected NotificationRepository for the UseCase base and declares no methods.
 */
package ru.galnelio.domain.usecase.notification

import javax.inject.Inject
import unnamed.NotificationRepository
import unnamed.UseCase

class CheckNotificationPermissionUseCase @Inject constructor(
    val notificationRepository: NotificationRepository
) : UseCase()
