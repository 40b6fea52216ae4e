/*
 * Pairs a reservation with its index as a MessageThrowable subclass.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class ReservationEntry(val reservation: Reservation, val index: Int) : MessageThrowable()
