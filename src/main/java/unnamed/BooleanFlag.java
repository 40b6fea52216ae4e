/*
 * Immutable holder of one boolean, fixed at construction.
 */
package unnamed;

public final class BooleanFlag extends BaseSharedHolder {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

}
