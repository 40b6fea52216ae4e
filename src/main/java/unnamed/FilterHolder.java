/*
 * A BroadcastRegistrar whose only addition is passing 3 to the superclass constructor.
 */
package unnamed;

public final class FilterHolder extends BroadcastRegistrar {
    public FilterHolder() {
        super(3);
    }
}
