package unnamed;

/** The shared factory of the light map's YandexMapHaveEnabledSideEffect (it needs nothing; see SharedFactory). */
public final class InputDefaults {
    public static final SharedFactory sharedFactory = new SharedFactory(3);

    private InputDefaults() {
    }
}
