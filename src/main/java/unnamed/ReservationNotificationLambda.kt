/*
 * Takes an optional list of reservations, picks the one whose id matches reservationId, and pairs
 * it with the zone's parking name to make a reminder notification stream. The name stream is
 * either a single empty string or a parking lookup mapped through ParkingNameExtractor, and the
 * result maps that name through ReminderNotificationMapper.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturemap.main.internal.domain.HandleNotificationUseCase
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.settings.PushNotificationType

internal class ReservationNotificationLambda(
    @JvmField val zoneId: Int,
    @JvmField val handleNotificationUseCase: HandleNotificationUseCase,
    @JvmField val reservationId: Int,
    @JvmField val type: PushNotificationType,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val payloadAction: NotificationCity
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val reservations = p1 as OptionalValue<*>
        // This stays null when the optional is empty or no id matches, and the mapper then
        // receives null.
        var reservation: Reservation? = null
        if (reservations.isPresent()) {
            val value = reservations.getValue()
            for (item in value as Iterable<*>) {
                // The first match wins, so later reservations with the same id are ignored.
                if ((item as Reservation).id == reservationId) {
                    reservation = item
                    break
                }
            }
        }

        // without a zone the parking name is empty
        val parkingName: Observable<*>
        // A zoneId of -1 stands for no zone, and no parking lookup is made for it.
        if (zoneId == -1) {
            parkingName = Observable.just("")
        } else {
            // The lookup is turned into an Observable so both branches give the same stream type
            // for the final mapping.
            val parking = handleNotificationUseCase.getParkingByIdUseCase.execute(zoneId).asObservable()
            val nameMapper = IndexedFunction(25, ParkingNameExtractor.INSTANCE)
            parkingName = MappedObservable(parking, nameMapper, 1)
        }

        val reminderNotificationMapper = ReminderNotificationMapper(
            handleNotificationUseCase, type, reservationId, zoneId, title, text, payloadAction, reservation
        )
        val mapperFunction = IndexedFunction(26, reminderNotificationMapper)

        return MappedObservable(parkingName, mapperFunction, 1)
    }
}
