package unnamed;

public final class IntHolder {
   public int value;

   public IntHolder(int value) {
      this.value = value;
   }

   // Any value other than 1 is stored as 0.
   public IntHolder(int value, int variant) {
      this(value != 1 ? 0 : 1);
   }
}
