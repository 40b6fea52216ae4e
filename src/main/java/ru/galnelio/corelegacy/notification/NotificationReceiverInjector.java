/*
 * Writes the two use cases into a NotificationAlarmReceiver's fields, one static method per field,
 * so the receiver gets them without constructor arguments.
 */
package ru.galnelio.corelegacy.notification;

import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase;
import ru.galnelio.domain.usecase.notification.AddShownNotificationUseCase;

public abstract class NotificationReceiverInjector {

    public static void injectAddShownNotificationUseCase(NotificationAlarmReceiver instance, AddShownNotificationUseCase addShownNotificationUseCase) {
        instance.addShownNotificationUseCase = addShownNotificationUseCase;
    }

    public static void injectIsAppInBackgroundUseCase(NotificationAlarmReceiver instance, IsAppInBackgroundUseCase isAppInBackgroundUseCase) {
        instance.isAppInBackgroundUseCase = isAppInBackgroundUseCase;
    }

}
