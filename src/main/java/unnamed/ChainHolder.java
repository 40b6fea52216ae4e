/*
 * Holds one shared ChainAction instance as INSTANCE and declares no state of its own.
 */
package unnamed;

public final class ChainHolder extends ChainAction {
    public static final ChainHolder INSTANCE = new ChainHolder();
}
