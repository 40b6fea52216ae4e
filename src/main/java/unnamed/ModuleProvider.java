package unnamed;

public final class ModuleProvider implements ProviderAlias {
    public final PhotoClickConfig module;
    public final int id;

    public ModuleProvider(
            PhotoClickConfig module,
            int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        int id = this.id;
        PhotoClickConfig module = this.module;

        // Id 0 returns the module's timeout; any other id returns a new ChangesFlow (the fine photo's
        // clicks, FineDetailFactory 1).
        switch (id) {
            case 0:
                return module.getTimeoutMillis();
            default:
                // Fails with NullPointerException if module is null before creating the flow.
                module.getClass();
                return ChangesFlowModule.provideChangesFlow();
        }
    }
}
