/*
 * Exposes a shared instance of this BaseState2 subtype in INSTANCE.
 */
package unnamed;

public final class StubHolder extends BaseState2 {
    public static final StubHolder INSTANCE = new StubHolder();
}
