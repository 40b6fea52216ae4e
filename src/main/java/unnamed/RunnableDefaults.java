package unnamed;

/** The shared factory of the light map's NeedMoveToCityLocationWhenPermissionsGrantedSideEffect (it needs nothing; see SharedFactory). */
public final class RunnableDefaults {
    public static final SharedFactory defaultRunnableI = new SharedFactory(2);

    private RunnableDefaults() {
    }
}
