/*
 * Shared instance of SwitchModeAction fixed to DefaultMode.DEFAULT by its constructor.
 */
package unnamed;

public final class DefaultTransformer2 extends SwitchModeAction {
    public static final DefaultTransformer2 INSTANCE = new DefaultTransformer2();

    public DefaultTransformer2() {
        super(DefaultMode.DEFAULT);
    }
}
