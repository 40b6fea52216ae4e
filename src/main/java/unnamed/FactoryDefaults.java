package unnamed;

/** The shared factory of the light map's MapItemSideEffect (it needs nothing; see SharedFactory). */
public final class FactoryDefaults {
    public static final SharedFactory sharedFactory = new SharedFactory(1);

    private FactoryDefaults() {
    }
}
