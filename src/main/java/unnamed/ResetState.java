/*
 * A stateless PaymentComParkingAction subclass, reached through its shared INSTANCE field.
 */
package unnamed;

public final class ResetState extends PaymentComParkingAction {
    public static final ResetState INSTANCE = new ResetState();
}
