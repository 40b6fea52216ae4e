/*
 * A BroadcastRegistrar fixed to constructor argument 3, with no behavior of its own.
 */
package unnamed;

public final class ScreenReceiver extends BroadcastRegistrar {
    public ScreenReceiver() {
        super(3);
    }
}
