/*
 * Stateless singleton subtype of ReservationAction2, shared through INSTANCE.
 */
package unnamed;

public final class SmsPaymentAction extends ReservationAction2 {
    public static final SmsPaymentAction INSTANCE = new SmsPaymentAction();
}
