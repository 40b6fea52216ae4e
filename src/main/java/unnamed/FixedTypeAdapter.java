/*
 * A BroadcastRegistrar fixed to the constructor argument 3, adding nothing else.
 */
package unnamed;

public final class FixedTypeAdapter extends BroadcastRegistrar {
    public FixedTypeAdapter() {
        super(3);
    }
}
