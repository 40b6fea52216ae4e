package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/** The reservation to start ([ReservationInfo.reservationDto]), under the name the request mapper uses. */
val ReservationInfo.parking: ReservationDto
    get() = reservationDto

/** The account the reservation is paid from ([ReservationInfo.paymentAccountId]), under the name the request mapper uses. */
val ReservationInfo.paymentSource: String
    get() = paymentAccountId
