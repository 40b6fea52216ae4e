/*
 * Holds the injected notification repository as its only state; it declares no methods of its own.
 */
package ru.galnelio.domain.usecase.notification;

import javax.inject.Inject;

import unnamed.NotificationRepository;

public class AddShownNotificationUseCase {

    public final NotificationRepository notificationRepository;

    @Inject
    public AddShownNotificationUseCase(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

}
