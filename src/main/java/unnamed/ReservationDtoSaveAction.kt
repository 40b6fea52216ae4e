/*
 * Action that carries a reservation to save; its equality, hash and text form all come from the
 * reservation alone, so two actions holding equal reservations are equal.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.ReservationDto

public class `ReservationDtoSaveAction`(public val reservationDto: ReservationDto) : ActionBase() {

  public override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is `ReservationDtoSaveAction`) return false

      val that = (other as ReservationDtoSaveAction)
      if (this.reservationDto != that.reservationDto) return false

      return true
  }

  public override fun hashCode(): Int = this.reservationDto.hashCode()

  public override fun toString(): String = "ReservationDtoSaveAction(reservationDto=${this.reservationDto})"
}
