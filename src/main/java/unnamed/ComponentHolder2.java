package unnamed;

/**
 * The companion of a holder class (one class for several, [kind] tells which: 3 ActionHolder's, 5
 * ConfigHolder4's); ProviderHolder4 hands one to its graph as the feature's module. The second
 * argument is the constructor marker the companions are made with; it carries nothing.
 */
public final class ComponentHolder2 {
    public final int kind;

    public ComponentHolder2(int kind, int marker) {
        this.kind = kind;
    }
}
