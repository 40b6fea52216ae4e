/*
 * Keeps the injected notification repository in a public final field; beyond what UseCase gives,
 * it declares no methods of its own.
 */
package ru.galnelio.domain.usecase.notification;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.NotificationRepository;

public class CreateNotificationsUseCase extends UseCase {

    public final NotificationRepository notificationRepository;

    @Inject
    public CreateNotificationsUseCase(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

}
