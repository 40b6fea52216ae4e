/*
 * DriverEvent whose only behavior is printing as SUCCESS through toString.
 */
package unnamed;

public final class SuccessResult extends DriverEvent {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
