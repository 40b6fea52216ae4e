/*
 * Builds a Single that reads the stored reservation ids for an end-of-reservation push type. It
 * picks a storage key from the type, logs under the ReservationRepository tag, and hands
 * repository, key and type to a ReservationTaskHandler wrapped in a SingleCreate.
 */
package ru.galnelio.domain.usecase.reservation;

import java.util.Objects;

import javax.inject.Inject;

import ru.galnelio.domain.entity.settings.PushNotificationType;

import unnamed.ReservationTaskHandler;
import unnamed.UseCase;
import unnamed.LogRouter;
import unnamed.LogRouterHolder;
import unnamed.SingleCreate;
import unnamed.ReservationRepository;
import unnamed.ComponentHolder5;

public class GetNotificationAboutEndReservationIdsLocalUseCase extends UseCase {

    public final ReservationRepository reservationRepository;

    @Inject
    public GetNotificationAboutEndReservationIdsLocalUseCase(ReservationRepository reservationRepository) {
        this.reservationRepository = reservationRepository;
    }

    public final SingleCreate getEndReservationIds(final PushNotificationType pushNotificationType) {
        // The injected repository must be a ComponentHolder5 instance, or this cast throws
        // ClassCastException.
        ComponentHolder5 repositoryImpl = (ComponentHolder5) reservationRepository;
        LogRouter logRouter = LogRouterHolder.router;
        logRouter.tag("ReservationRepository");
        Objects.toString(pushNotificationType);
        LogRouter.log();
        String key;
        // Only ReminderParkingFifteenMinutesToEnd selects the fifteen-minute key; every other
        // type, null included, falls to the general before-end key.
        if (pushNotificationType == PushNotificationType.ReminderParkingFifteenMinutesToEnd) {
            key = "KEY_RESERVATION_BEFORE_FIFTEEN_MINUTES_IDS";
        } else {
            key = "KEY_RESERVATION_BEFORE_END_IDS";
        }
        logRouter.tag("ReservationRepository");
        "GET Key: ".concat(key);
        LogRouter.log();
        ReservationTaskHandler task = new ReservationTaskHandler(repositoryImpl, key, pushNotificationType, 14);
        return new SingleCreate(task, 0);
    }

}
