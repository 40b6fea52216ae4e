/*
 * Presents another date field with every value shifted by a fixed non-zero offset. get adds the
 * offset to the wrapped field's value, and addWrapped removes it before delegating. add and
 * addLong check that the shifted result stays within minimum and maximum. Rounding, remainder,
 * range duration and leap queries pass straight to the wrapped field.
 */
package unnamed;

public final class OffsetField extends DelegatedDateField {

   @Override
   public final long roundFloor(long instant) {
      return this.field.roundFloor(instant);
   }

   @Override
   public final long roundCeiling(long instant) {
      return this.field.roundCeiling(instant);
   }

   @Override
   public final long remainder(long instant) {
      return this.field.remainder(instant);
   }

   @Override
   public final DurationField getRangeDurationField() {
      return this.field.getRangeDurationField();
   }

   @Override
   public final int getMaximumValue() {
      return this.maximum;
   }

   @Override
   public final int getMinimumValue() {
      return this.minimum;
   }

   @Override
   public final boolean isLeap(long instant) {
      return this.field.isLeap(instant);
   }

   @Override
   public final long addWrapped(int value, long instant) {
      Defaults.verifyValueBounds(this, value, this.minimum, this.maximum);
      // The value is checked in shifted units, then converted back; with offset 1 and a range of 1
      // to 60, a value of 60 is passed on as 59.
      return super.addWrapped(value - this.offset, instant);
   }

   @Override
   public final int get(long instant) {
      return this.field.get(instant) + this.offset;
   }

   @Override
   public final long add(int amount, long instant) {
      long result = super.add(amount, instant);
      // After the add, the new instant's shifted value is checked against the bounds through
      // Defaults.verifyValueBounds.
      Defaults.verifyValueBounds(this, this.get(result), this.minimum, this.maximum);
      return result;
   }

   @Override
   public final long addLong(long amount, long instant) {
      long result = super.addLong(amount, instant);
      Defaults.verifyValueBounds(this, this.get(result), this.minimum, this.maximum);
      return result;
   }

   public OffsetField(DateField field, DateTimeFieldType type, int offset) {
      super(field, type);
      // An offset of zero throws. Otherwise the bounds are the wrapped bounds plus the offset, so
      // 0 to 59 with offset 1 becomes 1 to 60; Integer.MIN_VALUE or Integer.MAX_VALUE is used when
      // the int sum reaches that extreme.
      if (offset == 0) {
         throw new IllegalArgumentException("The offset cannot be zero");
      } else {
         this.offset = offset;
         int bound;
         if (Integer.MIN_VALUE < field.getMinimumValue() + offset) {
            bound = field.getMinimumValue() + offset;
         } else {
            bound = Integer.MIN_VALUE;
         }

         this.minimum = bound;
         if (Integer.MAX_VALUE > field.getMaximumValue() + offset) {
            bound = field.getMaximumValue() + offset;
         } else {
            bound = Integer.MAX_VALUE;
         }

         this.maximum = bound;
      }
   }

   public OffsetField(DateField field, int offset) {
      // The field's own type is reused, and a null field passes a null type.
      this(field, field == null ? null : field.getType(), offset);
   }

   public final int offset;
   public final int maximum;
   public final int minimum;
}
