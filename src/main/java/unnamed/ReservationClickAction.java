/*
 * An action carrying one reservation id, compared by value: two instances are equal exactly when
 * their ids match, and the hash is the id itself, so equal objects share a hash.
 */
package unnamed;

public final class ReservationClickAction extends MainAction {
    public final int reservationId;

    public ReservationClickAction(int i) {
        this.reservationId = i;
    }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      return obj instanceof ReservationClickAction && this.reservationId == ((ReservationClickAction) obj).reservationId;
   }

   @Override
   public final int hashCode() {
      return this.reservationId;
   }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReservationClickAction(reservationId=");
        return StringBuilderHelper.finishWith(sb, this.reservationId, ")");
    }

}
