package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * Действие сохранения резервации
 * @property reservationDto дто резервации
 */
data class ReservationDtoSaveAction2(val reservationDto: ReservationDto): DataState()
