/*
 * Wires the fine detail screen's graph in the constructor. SessionModuleSource objects pull
 * dependencies from module by index. options builds the ModuleProvider, DependencyProviderFactory,
 * SwitchingProvider4 and FineDetailFactory pieces, and sessionKey and coroutineScope enter as
 * InstanceFactory values. Sixteen of the resulting factories feed StoreFactory. Its wrapped
 * provider feeds a second FineDetailFactory, which getViewControllerProvider returns.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.viewcontroller.FineDetailViewController;

public final class ViewModelGraph implements FineDetailComponent
{
    /**
     * Parent component for every SessionModuleSource; indexes 0 to 16 are each created exactly
     * once.
     */
    public final SessionService module;

    public SessionModuleSource source1;
    public UnaryFactory factory23;
    public UnaryFactory factory24;
    public SessionModuleSource source6;
    public SessionModuleSource source2;
    public SessionModuleSource source16;
    public SessionModuleSource source0;
    public Provider moduleProvider;
    public DependencyFactory dependencyFactory;
    public InstanceFactory sessionKey;
    public SwitchingProvider10 switchingProvider;
    public SessionModuleSource source14;
    public SessionModuleSource source4;
    public ProviderMapper providerMapper;
    public SessionModuleSource source3;
    public Provider dependencyProvider;
    public UnaryFactory factory21;
    public Provider switchingProvider4;
    public Provider moduleProvider1;
    public Provider fineDetailFactory1;
    public SwitchingProvider10 switchingProvider10b;
    public LinkFactory dependency29;
    public LinkFactory dependency28;
    public UnaryFactory factory22;
    public UnaryFactory factory26;
    public UnaryFactory factory20;
    public SessionModuleSource source5;
    public UnaryFactory factory25;
    public Provider storeFactory;
    public Provider fineDetailFactory2;

    /** The fine detail screen's view controller (FineDetailFactory 0 over the store). */
    @SuppressWarnings("unchecked")
    public Provider<FineDetailViewController> getViewControllerProvider() {
        // The cast is unchecked and erased, so it checks nothing here; a wrong type fails only
        // where a value is used.
        return (Provider<FineDetailViewController>) this.fineDetailFactory2;
    }

    public ViewModelGraph(final PhotoClickConfig options, final SessionService module, final String sessionKey, final kotlinx.coroutines.CoroutineScope coroutineScope)
    {
        this.module = module;

        // The index-1 source is shared by factory23, factory24, factory26, factory20 and
        // dependency28.
        SessionModuleSource first = new SessionModuleSource(module, 1);
        this.source1 = first;
        this.factory23 = new UnaryFactory(first, 23);
        this.factory24 = new UnaryFactory(first, 24);
        this.source6 = new SessionModuleSource(module, 6);
        this.source2 = new SessionModuleSource(module, 2);
        this.source16 = new SessionModuleSource(module, 16);
        this.source0 = new SessionModuleSource(module, 0);

        // moduleProvider must be assigned before the next line reads the field; a later assignment
        // would hand DependencyFactory null.
        this.moduleProvider = ProviderFactory3.create(new ModuleProvider(options, 0));
        this.dependencyFactory = new DependencyFactory(this.source2, this.source16, this.source0, this.moduleProvider, 25);

        // One sessionKey factory serves both SwitchingProvider10 objects.
        this.sessionKey = InstanceFactory.of(sessionKey);
        this.switchingProvider = new SwitchingProvider10(this.source6, this.dependencyFactory, this.sessionKey, 9);

        this.source14 = new SessionModuleSource(module, 14);
        this.source4 = new SessionModuleSource(module, 4);
        // providerMapper feeds dependencyProvider and switchingProvider4; a second, separate
        // ProviderMapper over the same two sources feeds only dependency29.
        this.providerMapper = ProviderMapper.create(this.source14, this.source4);

        SessionModuleSource source9 = new SessionModuleSource(module, 9);
        SessionModuleSource source8 = new SessionModuleSource(module, 8);
        SessionModuleSource source10 = new SessionModuleSource(module, 10);
        this.source3 = new SessionModuleSource(module, 3);
        this.dependencyProvider = ProviderFactory3.create(
            new DependencyProviderFactory(
                options,
                this.providerMapper,
                source9,
                source8,
                source10,
                this.source3,
                7
            )
        );

        SessionModuleSource source13 = new SessionModuleSource(module, 13);
        this.factory21 = new UnaryFactory(source13, 21);
        this.switchingProvider4 = ProviderFactory3.create(new SwitchingProvider4(options, this.providerMapper, this.source3, 25));

        // The wrapped moduleProvider1 is shared by fineDetailFactory1 and scopeLink, so both
        // receive one provider object.
        this.moduleProvider1 = ProviderFactory3.create(new ModuleProvider(options, 1));
        this.fineDetailFactory1 = ProviderFactory3.create(new FineDetailFactory(options, this.moduleProvider1, 1));

        SessionModuleSource source7 = new SessionModuleSource(module, 7);
        SessionModuleSource source11 = new SessionModuleSource(module, 11);
        this.switchingProvider10b = new SwitchingProvider10(source7, source11, this.sessionKey, 8);

        // Built with new and a trailing 0 rather than through create, and, unlike providerMapper,
        // not stored in a field.
        ProviderMapper mapper = new ProviderMapper(this.source14, this.source4, 0);
        this.dependency29 = new LinkFactory(this.source14, mapper, 29);

        SessionModuleSource source15 = new SessionModuleSource(module, 15);
        this.dependency28 = new LinkFactory(this.source1, source15, 28);

        SessionModuleSource source12 = new SessionModuleSource(module, 12);
        this.factory22 = new UnaryFactory(source12, 22);
        this.factory26 = new UnaryFactory(this.source1, 26);
        this.factory20 = new UnaryFactory(this.source1, 20);
        this.source5 = new SessionModuleSource(module, 5);
        this.factory25 = new UnaryFactory(this.source14, 25);

        // coroutineScope reaches the store only through scopeLink.
        InstanceFactory scope = InstanceFactory.of(coroutineScope);
        LinkFactory scopeLink = new LinkFactory(this.moduleProvider1, scope, 27);

        // StoreFactory takes options, sixteen dependencies by position and a trailing 0; each
        // field read here must already be assigned above, or null is passed.
        this.storeFactory = ProviderFactory3.create(
            new StoreFactory(
                options,
                this.factory23,
                this.factory24,
                this.switchingProvider,
                this.dependencyProvider,
                this.factory21,
                this.switchingProvider4,
                this.fineDetailFactory1,
                this.switchingProvider10b,
                this.dependency29,
                this.dependency28,
                this.factory22,
                this.factory26,
                this.factory20,
                this.source5,
                this.factory25,
                scopeLink,
                0
            )
        );

        // Uses the same FineDetailFactory class as fineDetailFactory1, but over the store provider
        // with a trailing 0.
        this.fineDetailFactory2 = ProviderFactory3.create(new FineDetailFactory(options, this.storeFactory, 0));
    }
}
