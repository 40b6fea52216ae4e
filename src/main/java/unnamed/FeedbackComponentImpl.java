/*
 * Builds this component's graph of providers once, in the constructor, and keeps the ones other
 * code reads as public fields. Most inputs come from the parent component through
 * SwitchingProvider11 objects. The rest come from the FeedbackData passed in, wrapped by
 * ProviderFactory3.create. Providers are then combined step by step into pair, source and
 * switching providers that feed coordinatorProvider, viewModelProvider and routerProvider. Each
 * provider is handed its inputs as already-built objects, so the statement order is what lets
 * every input exist before it is used.
 */
package unnamed;

import javax.inject.Provider;

public final class FeedbackComponentImpl {
    public final FeedbackComponentImpl self = this;
    /**
     * Every SwitchingProvider11 built here draws from this parent component.
     */
    public final ParentComponent parent;
    public SwitchingProvider11 cacheProvider;
    public Provider repositoryProvider;
    public FeedbackPairProvider useCaseFactory;
    public SwitchingProvider11 clientSource;
    public FeedbackSourceProvider gatewayFactory;
    public FeedbackSourceProvider mapperFactory;
    public Provider serviceProvider;
    public FeedbackSourceProvider serviceFactory;
    public Provider networkProvider;
    public SwitchingProvider11 storageSource;
    public FeedbackPairProvider storageFactory;
    public Provider storageProvider;
    public CombinedSwitchingProvider sessionFactory;
    public FeedbackSourceProvider sessionSource;
    public FeedbackSourceProvider sessionFactory2;
    public Provider clockProvider;
    public Provider timerProvider;
    public SwitchingProvider11 timerCache;
    public Provider coordinatorProvider;
    public Provider viewModelProvider;
    public Provider routerProvider;

    /**
     * Statements run in dependency order, because each provider gets its inputs as objects, not
     * lazily. If a consumer moved above its input, it would receive a field that is still null.
     * For example, useCaseFactory would get a null cacheProvider if it were built before that
     * field is assigned.
     */
    public FeedbackComponentImpl(FeedbackData feedbackData, ParentComponent parentComponent) {
        this.parent = parentComponent;
        // This is built first because useCaseFactory, sessionFactory and sessionFactory2 all take
        // it as an input.
        this.cacheProvider = new SwitchingProvider11(parentComponent, 8);
        SwitchingProvider11 repositorySource = new SwitchingProvider11(parentComponent, 2);
        // The chained assignment stores the wrapped provider in the field and keeps it in a local
        // for the next statement.
        Provider factory = this.repositoryProvider = ProviderFactory3.create(new FeedbackDependencyProvider(feedbackData, repositorySource, 2));
        this.useCaseFactory = new FeedbackPairProvider(this.cacheProvider, factory, 24);
        // This local shadows the field of the same name; both refer to the same object, and it is
        // shared by gatewayFactory and mapperFactory.
        SwitchingProvider11 clientSource = new SwitchingProvider11(parentComponent, 1);
        this.clientSource = clientSource;
        this.gatewayFactory = new FeedbackSourceProvider(clientSource, 10);
        this.mapperFactory = new FeedbackSourceProvider(clientSource, 12);
        // serviceProvider is wrapped right away by serviceFactory.
        Provider factory2 = this.serviceProvider = ProviderFactory3.create(new FeedbackProvider(feedbackData, 1));
        this.serviceFactory = new FeedbackSourceProvider(factory2, 11);
        // networkProvider and storageSource are paired below into storageFactory.
        Provider factory3 = this.networkProvider = ProviderFactory3.create(new FeedbackProvider(feedbackData, 0));
        SwitchingProvider11 storageSource = this.storageSource = new SwitchingProvider11(parentComponent, 6);
        this.storageFactory = new FeedbackPairProvider(factory3, storageSource, 23);
        SwitchingProvider11 firstStorageDependency = new SwitchingProvider11(parentComponent, 3);
        SwitchingProvider11 secondStorageDependency = new SwitchingProvider11(parentComponent, 4);
        // storageProvider combines FeedbackData with two parent dependencies and is then consumed
        // by sessionFactory.
        Provider factory4 = this.storageProvider = ProviderFactory3.create(new SwitchingProvider4(feedbackData, firstStorageDependency, secondStorageDependency, 23));
        SwitchingProvider11 sessionDependency = new SwitchingProvider11(parentComponent, 7);
        // This re-reads the field assigned at the start, so sessionFactory and sessionFactory2
        // share one cache provider instance.
        SwitchingProvider11 cacheProvider = this.cacheProvider;
        this.sessionFactory = new CombinedSwitchingProvider(factory4, cacheProvider, sessionDependency, 5);
        SwitchingProvider11 sessionSourceInput = new SwitchingProvider11(parentComponent, 0);
        this.sessionSource = new FeedbackSourceProvider(sessionSourceInput, 7);
        this.sessionFactory2 = new FeedbackSourceProvider(cacheProvider, 8);
        // clockProvider feeds two providers: timerProvider right away, and routerProvider at the
        // end.
        Provider factory5 = this.clockProvider = ProviderFactory3.create(new FeedbackProvider(feedbackData, 2));
        Provider factory6 = this.timerProvider = ProviderFactory3.create(new FeedbackDependencyProvider(feedbackData, factory5, 1));
        // timerFactory is kept only as a local; after construction it is reachable only through
        // coordinatorProvider.
        FeedbackSourceProvider timerFactory = new FeedbackSourceProvider(factory6, 9);
        SwitchingProvider11 timerCache = this.timerCache = new SwitchingProvider11(parentComponent, 5);
        // The coordinator gathers most providers built above plus
        // DefaultProviders.defaultProvider, so it must come after all of them.
        this.coordinatorProvider = ProviderFactory3.create(new SwitchingProvider2(feedbackData, this.useCaseFactory, DefaultProviders.defaultProvider, this.gatewayFactory, this.mapperFactory, this.serviceFactory, this.storageFactory, this.sessionFactory, this.sessionSource, this.sessionFactory2, timerFactory, timerCache, 1));
        // This must follow the coordinator, because viewModelProvider takes it as its input.
        this.viewModelProvider = ProviderFactory3.create(new FeedbackDependencyProvider(feedbackData, this.coordinatorProvider, 0));
        this.routerProvider = ProviderFactory3.create(new FeedbackDependencyProvider(feedbackData, this.clockProvider, 3));
    }
}
