/*
 * One shared PaymentComParkingAction subclass instance, exposed as INSTANCE, with no fields of its
 * own.
 */
package unnamed;

public final class SharedSingleton extends PaymentComParkingAction {

    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
