/*
 * Single shared PaymentParkingAction instance with no state or members of its own.
 */
package unnamed;

public final class EmptyComponent implements PaymentParkingAction {
    public static final EmptyComponent INSTANCE = new EmptyComponent();
}
