/*
 * Represents a click on one parking id, with value equality on that id.
 */
package unnamed;

public final class ParkingClickAction extends MainAction {
   public final int parkingId;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ParkingClickAction) {
         ParkingClickAction action = (ParkingClickAction)other;
         // Two actions with parkingId 7 are equal even as separate objects, while objects of other
         // types never are.
         if (this.parkingId == action.parkingId) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String toString() {
      return StringBuilderHelper.append(new StringBuilder("ParkingClickAction(parkingId="), this.parkingId, ")");
   }

   @Override
   public int hashCode() {
      // Returning the id keeps hashCode consistent with equals.
      return this.parkingId;
   }

   public ParkingClickAction(int parkingId) {
      this.parkingId = parkingId;
   }
}
