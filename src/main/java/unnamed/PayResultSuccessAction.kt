package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * Платеж прошел успешно.
 * @param reservation бронь
 * @param parkingId идентификатор парковки
 * @param vehicle транспортное средство
 * */
data class PayResultSuccessAction(
    val reservation: Reservation,
    val parkingId: Int,
    val vehicle: Vehicle
) : ActionBase()
