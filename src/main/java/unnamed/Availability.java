/*
 * Immutable value holding two flags, one for notifications and one for alarms and reminders.
 * Equality compares both flags and the hash combines them, so equal instances behave alike as map
 * keys or set members.
 */
package unnamed;

public final class Availability {
  public final boolean notification;
  public final boolean alarmsAndReminders;

  public Availability(boolean notification, boolean alarmsAndReminders) {
    this.notification = notification;
    this.alarmsAndReminders = alarmsAndReminders;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Availability)) return false;
    Availability other = (Availability) obj;
    if (notification != other.notification) return false;
    return alarmsAndReminders == other.alarmsAndReminders;
  }

  @Override
  public int hashCode() {
    // The hash is the notification bit times 31 plus the alarms bit, giving 0, 1, 31 or 32; for
    // example true, false gives 31.
    int result = notification ? 1 : 0;
    result = result * 31;
    result = result + (alarmsAndReminders ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Availability(notification=" + notification + ", alarmsAndReminders=" + alarmsAndReminders + ")";
  }
}
