/*
 * Wires the light map's object graph in the constructor. Each RepositoryModuleSource pulls one
 * dependency from the parent component by index. These sources are wrapped in adapters, mappers
 * and switching providers, and some are wrapped further by ProviderFactory3.create together with
 * zoneNumber. Twenty-one of the results feed StoreFactory2. Its wrapped provider, an index-4
 * source and the shared multiplexProvider feed SwitchingProvider8, which the view controller
 * getter returns.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryGraph implements MapLiteComponent
{
    /**
     * Every RepositoryModuleSource below reads from this component, and indexes 0 to 21 are each
     * used exactly once.
     */
    public final MapLiteDependencies component;

    public RepositoryModuleSource source7;
    public SourceAdapter factory6;
    public SourceAdapter factory1;
    public ActionSourceProvider actionSourceProvider2;
    public ActionSourceProvider actionSourceProvider3;
    public SourceAdapter factory17;
    public Provider providerFactory3;

    public SourceMapper mapper8;
    public SourceAdapter mapper5;
    public Provider providerFactory;
    public RepositoryModuleSource source6;

    public SwitchingProvider10 switchingProvider;
    public Provider multiplexProvider;
    public ActionSourceProvider actionSourceProvider;
    public Provider storeFactory2Provider;
    public Provider switchingProvider8Provider;

    public RepositoryGraph(ZoneNumber zoneNumber, MapLiteDependencies component)
    {
        this.component = component;
        // Kept in a field because it is read back as the first source handed to StoreFactory2.
        this.source7 = new RepositoryModuleSource(component, 7);

        RepositoryModuleSource api = new RepositoryModuleSource(component, 8);

        this.mapper8 = new SourceMapper(api, 29);

        RepositoryModuleSource repository = new RepositoryModuleSource(component, 5);
        this.mapper5 = new SourceAdapter(repository, 0);

        // The local provider is reused later for other values, so only the field keeps this one.
        Provider provider = ProviderFactory3.create(new ProviderFactory2(zoneNumber, repository, 1));
        this.providerFactory = provider;

        RepositoryModuleSource reader = new RepositoryModuleSource(component, 21);
        RepositoryModuleSource log = new RepositoryModuleSource(component, 20);
        RepositoryModuleSource cache = new RepositoryModuleSource(component, 6);

        // This one index-6 source object is shared by switchingProvider, factory6 and adapter3
        // rather than created three times.
        this.source6 = cache;
        this.switchingProvider = new SwitchingProvider10(reader, log, cache, 17);
        // Built from zoneNumber alone; the resulting provider object is later passed to both
        // StoreFactory2 and SwitchingProvider8.
        this.multiplexProvider = ProviderFactory3.create((new MultiplexFunction(zoneNumber, 5)));

        RepositoryModuleSource strings = new RepositoryModuleSource(component, 12);
        RepositoryModuleSource contacts = new RepositoryModuleSource(component, 16);

        this.actionSourceProvider = new ActionSourceProvider(strings, contacts, 24);
        RepositoryModuleSource playbackService = this.source6;
        RepositoryModuleSource pw = new RepositoryModuleSource(component, 1);

        this.factory6 = new SourceAdapter(playbackService, 1);
        this.factory1 = new SourceAdapter(pw, 2);

        RepositoryModuleSource musicPlayer = new RepositoryModuleSource(component, 11);
        RepositoryModuleSource requestMapper = new RepositoryModuleSource(component, 9);

        this.actionSourceProvider2 = new ActionSourceProvider(musicPlayer, requestMapper, 25);

        RepositoryModuleSource analytics = new RepositoryModuleSource(component, 0);
        RepositoryModuleSource activityBroadcasterProvider = new RepositoryModuleSource(component, 18);

        this.actionSourceProvider3 = new ActionSourceProvider(analytics, activityBroadcasterProvider, 26);

        RepositoryModuleSource ds = new RepositoryModuleSource(component, 17);

        this.factory17 = new SourceAdapter(ds, 4);

        RepositoryModuleSource scopeSource = new RepositoryModuleSource(component, 3);

        // Must be stored before the next steps, which read providerFactory3 back into bp for
        // SwitchingProvider10.
        provider = ProviderFactory3.create(new ProviderFactory2(zoneNumber, scopeSource, 0));
        this.providerFactory3 = provider;

        RepositoryModuleSource zuProfile = new RepositoryModuleSource(component, 10);
        RepositoryModuleSource eventSender = new RepositoryModuleSource(component, 14);

        Provider bp = this.providerFactory3;
        SwitchingProvider10 source10 = new SwitchingProvider10(bp, zuProfile, eventSender, 18);

        RepositoryModuleSource source17 = this.source6;
        SourceAdapter adapter3 = new SourceAdapter(source17, 3);

        RepositoryModuleSource source18 = new RepositoryModuleSource(component, 13);
        RepositoryModuleSource source19 = new RepositoryModuleSource(component, 19);

        RepositoryModuleSource source15 = new RepositoryModuleSource(component, 2);

        SwitchingProvider10 first = new SwitchingProvider10(source18, source19, source15, 19);

        RepositoryModuleSource source8 = new RepositoryModuleSource(component, 15);
        // The same index-15 source feeds two SourceMappers that differ only in their trailing
        // argument.
        SourceMapper source21 = new SourceMapper(source8, 27);
        SourceMapper source22 = new SourceMapper(source8, 28);

        // These locals copy the fields as they are now; each was assigned above, so moving an
        // assignment below this block would pass null into StoreFactory2.
        RepositoryModuleSource src0 = this.source7;
        SourceMapper source = this.mapper8;
        SourceAdapter source2 = this.mapper5;
        Provider source3 = this.providerFactory;
        SwitchingProvider10 source9 = this.switchingProvider;
        Provider source5 = this.multiplexProvider;
        ActionSourceProvider source11 = this.actionSourceProvider;
        SourceAdapter source12 = this.factory6;
        SourceAdapter source13 = this.factory1;
        // The four SharedFactory arguments come from static fields of other classes, not from the
        // component.
        SharedFactory source14 = Preconditions.sharedFactory;
        ActionSourceProvider source16 = this.actionSourceProvider2;
        ActionSourceProvider source17x = this.actionSourceProvider3;
        SourceAdapter source18x = this.factory17;
        SharedFactory source19x = FactoryDefaults.sharedFactory;
        SharedFactory source20 = RunnableDefaults.defaultRunnableI;
        SharedFactory source22x = InputDefaults.sharedFactory;

        // StoreFactory2 takes its 21 dependencies by position between zoneNumber and the trailing
        // 0; swapping two of the same type still compiles but rewires the store.
        Provider storeProvider = ProviderFactory3.create(
            new StoreFactory2(
                zoneNumber,
                src0,
                source,
                source2,
                source3,
                source9,
                source5,
                source11,
                source12,
                source13,
                source14,
                source16,
                source17x,
                source18x,
                source10,
                adapter3,
                first,
                source19x,
                source20,
                source22x,
                source21,
                source22,
                0
            )
        );
        this.storeFactory2Provider = storeProvider;

        RepositoryModuleSource cache2 = new RepositoryModuleSource(component, 4);
        provider = this.multiplexProvider;
        // Receives the same multiplexProvider object already given to StoreFactory2, plus the
        // wrapped store provider and the index-4 source.
        this.switchingProvider8Provider = ProviderFactory3.create(new SwitchingProvider8(zoneNumber, storeProvider, cache2, provider, 9));
    }

    /** The light map's view controller, as MapLiteFragment reads it. */
    public Provider getViewControllerProvider() {
        return switchingProvider8Provider;
    }

    /** The application's component that the light map's graph is built on. */
    public Object getAppComponent() {
        return component;
    }
}
