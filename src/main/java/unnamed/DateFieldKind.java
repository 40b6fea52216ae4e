/*
 * Identifies one of twelve duration-field kinds by kindId, 1 to 12, and resolves it against a
 * chronology. getField normalizes the chronology through DateFieldFactory.getChronology and
 * returns the matching duration field, from eras down to millis; any other id throws
 * InternalError. Equality and hashing depend only on kindId, and readResolve replaces deserialized
 * instances with the shared DateFieldType constants.
 */
package unnamed;

public final class DateFieldKind extends DateFieldType {

   private static final long serialVersionUID = 31156755687123L;

   @Override
   public final DurationField getField(Chronology chronology) {
      Chronology actual = DateFieldFactory.getChronology(chronology);
      switch (this.kindId) {
         case 1:
            return actual.eras();
         case 2:
            return actual.centuries();
         case 3:
            return actual.weekyears();
         case 4:
            return actual.years();
         case 5:
            return actual.months();
         case 6:
            return actual.weeks();
         case 7:
            return actual.days();
         case 8:
            return actual.halfdays();
         case 9:
            return actual.hours();
         case 10:
            return actual.minutes();
         case 11:
            return actual.seconds();
         case 12:
            return actual.millis();
         default:
            throw new InternalError();
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof DateFieldKind) {
         byte otherKind = ((DateFieldKind) other).kindId;
         if (this.kindId == otherKind) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each id gets its own bit, so ids 1 to 12 hash to distinct values; for example, kindId 4
      // (years) gives 16 and kindId 12 (millis) gives 4096.
      return 1 << this.kindId;
   }

   public DateFieldKind(String name, byte kindId) {
      super(name);
      this.kindId = kindId;
   }

   // Maps a deserialized instance back to the shared constant of the same kind.
   private Object readResolve() {
      Object result;
      switch (this.kindId) {
         case 1:
            result = DateFieldType.ERAS_TYPE;
            break;
         case 2:
            result = DateFieldType.CENTURIES_TYPE;
            break;
         case 3:
            result = DateFieldType.WEEKYEARS_TYPE;
            break;
         case 4:
            result = DateFieldType.YEARS_TYPE;
            break;
         case 5:
            result = DateFieldType.MONTHS_TYPE;
            break;
         case 6:
            result = DateFieldType.WEEKS_TYPE;
            break;
         case 7:
            result = DateFieldType.DAYS_TYPE;
            break;
         case 8:
            result = DateFieldType.HALFDAYS_TYPE;
            break;
         case 9:
            result = DateFieldType.HOURS_TYPE;
            break;
         case 10:
            result = DateFieldType.MINUTES_TYPE;
            break;
         case 11:
            result = DateFieldType.SECONDS_TYPE;
            break;
         case 12:
            result = DateFieldType.MILLIS_TYPE;
            break;
         default:
            // An id outside 1 to 12 keeps this instance here, although getField throws
            // InternalError for the same id.
            result = this;
      }

      return result;
   }

   public final byte kindId;
}
