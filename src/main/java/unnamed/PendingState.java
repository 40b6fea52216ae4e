/*
 * Mutable pairing of a ValueListener and a value, both null until assigned.
 */
package unnamed;

public final class PendingState {
  public ValueListener listener;
  public Object value;
}
