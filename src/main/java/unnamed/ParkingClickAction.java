package unnamed;

public final class ParkingClickAction extends MainAction {
   public final int parkingId;

   /**
    * Equality and hash depend only on parkingId, so actions with the same id are interchangeable.
    */
   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 instanceof ParkingClickAction) {
         ParkingClickAction var2 = (ParkingClickAction)var1;
         if (this.parkingId == var2.parkingId) {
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
      // The id is used directly as the hash, so equal ids give equal hashes.
      return this.parkingId;
   }

   public ParkingClickAction(int parkingId) {
      this.parkingId = parkingId;
   }
}
