/*
 * Turns a list of notification ids into a Completable that cancels them, by wrapping a
 * CancelNotificationsCall bound to the concrete repository in an ObservableWrapper.
 */
package ru.galnelio.domain.usecase.notification;

import java.util.List;

import javax.inject.Inject;

import unnamed.UseCase;
import io.reactivex.Completable;
import unnamed.ObservableWrapper;
import unnamed.NotificationRepository;
import unnamed.CancelNotificationsCall;
import unnamed.NotificationRepositoryImpl;

public class CancelNotificationsByIdsUseCase extends UseCase {

    public final NotificationRepository notificationRepository;

    @Inject
    public CancelNotificationsByIdsUseCase(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    public final Completable cancelNotifications(List ids) {
        // The injected repository must be a NotificationRepositoryImpl, or this cast throws
        // ClassCastException when the method is called.
        NotificationRepositoryImpl repositoryImpl = (NotificationRepositoryImpl) notificationRepository;
        CancelNotificationsCall call = new CancelNotificationsCall(repositoryImpl, ids, 1);
        return new ObservableWrapper(call, 1);
    }

}
