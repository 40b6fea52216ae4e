/*
 * The constructor builds this component's whole provider graph in one pass and stores the results
 * in fields. Leaf UseCaseProvider2 instances are created over the module, each tagged with its own
 * integer. These leaves are combined through mappers and factories, and several of the results are
 * wrapped by ProviderFactory3.create. Statement order matters: Java passes a field's current
 * value, so each shared provider must be assigned before any later factory receives it, or that
 * factory would hold null. actionProvider takes nearly every earlier provider, and
 * viewModelProvider is built last on top of it.
 */
package unnamed;

import javax.inject.Provider;

public final class AppComponentImpl2 implements PaymentAbonementComponent {

    /**
     * module is the only final field, and every UseCaseProvider2 created in the constructor
     * receives it; the other fields are public and mutable but are assigned only in the
     * constructor.
     */
    public final AppModule module;
    public SingleProviderFactory profileHolder;
    public UseCaseProvider2 profileProvider;
    public SingleProviderFactory repositoryHolder;
    public UseCaseProvider2 settingsProvider;
    public Provider repositoryProvider;
    public UseCaseProvider2 cityDataSource;
    public UseCaseProvider2 tokenProvider;
    public UseCaseProvider2 tokenSourceProvider;
    public SingleProviderFactory locationProvider;
    public ProviderMapper cityList;
    public UseCaseProvider2 cityProvider;
    public UseCaseProvider2 cityRemoteProvider;
    public DualProviderFactory screenProvider;
    public Provider useCaseProvider;
    public SwitchingProvider10 settingsHolder;
    public DependencyFactory cityResolver;
    public DualProviderFactory screenStateProvider;
    public Provider bindActionProvider;
    public Provider actionProvider;
    public Provider viewModelProvider;

    /**
     * appComponentImplProviderSwitch goes to each of the five factories wrapped by
     * ProviderFactory3.create: useCaseProvider, repositoryProvider, bindActionProvider,
     * actionProvider and viewModelProvider.
     */
    public AppComponentImpl2(ProviderSwitch2 appComponentImplProviderSwitch, AppModule module) {

        this.module = module;


        // These two come first because cityList, settingsHolder, cityResolver, repositoryProvider
        // and both SwitchingProvider5 instances read them; moving them later would hand null to
        // those factories.
        cityProvider = new UseCaseProvider2(module, 14);
        cityRemoteProvider = new UseCaseProvider2(module, 6);
        cityList = ProviderMapper.of(cityProvider, cityRemoteProvider);

        locationProvider = new SingleProviderFactory(
                new UseCaseProvider2(module, 13),
                25
        );

        // cityDataSource is assigned inside the argument list, and arguments are evaluated left to
        // right, so it is set before this factory is built and is then reused by
        // bindActionProvider.
        useCaseProvider = ProviderFactory3.create(new DependencyProviderFactory(
                appComponentImplProviderSwitch,
                cityList,
                new UseCaseProvider2(module, 16),
                new UseCaseProvider2(module, 10),
                new UseCaseProvider2(module, 9),
                cityDataSource = new UseCaseProvider2(module, 4),
                4
        ));

        screenProvider = new DualProviderFactory(
                new UseCaseProvider2(module, 8),
                new UseCaseProvider2(module, 11),
                8
        );

        screenStateProvider = new DualProviderFactory(
                new UseCaseProvider2(module, 17),
                new UseCaseFactory(new UseCaseProvider2(module, 1), 5),
                9
        );

        // profileProvider feeds profileHolder, repositoryHolder and both SwitchingProvider5
        // instances, and the two holders differ only in their integer argument.
        profileProvider = new UseCaseProvider2(module, 12);
        profileHolder = new SingleProviderFactory(profileProvider, 28);

        // settingsProvider is assigned inline here and reused later for
        // SingleProviderFactory(settingsProvider, 29) inside actionProvider.
        settingsHolder = new SwitchingProvider10(
                cityProvider,
                cityRemoteProvider,
                settingsProvider = new UseCaseProvider2(module, 19),
                1
        );

        // tokenProvider and tokenSourceProvider are assigned inline here; tokenProvider is reused
        // by both SwitchingProvider5 instances and tokenSourceProvider by the second one.
        cityResolver = new DependencyFactory(
                cityProvider,
                cityRemoteProvider,
                tokenProvider = new UseCaseProvider2(module, 18),
                tokenSourceProvider = new UseCaseProvider2(module, 3),
                5
        );

        repositoryProvider = ProviderFactory3.create(new ModuleProvider(
                appComponentImplProviderSwitch,
                cityProvider,
                0
        ));

        repositoryHolder = new SingleProviderFactory(profileProvider, 27);

        bindActionProvider = ProviderFactory3.create(new SwitchingProvider4(
                appComponentImplProviderSwitch,
                cityList,
                cityDataSource,
                19));

        // This must follow every field assignment above because the factory receives their current
        // values, including profileHolder, settingsHolder, cityResolver and both repository
        // providers.
        actionProvider = ProviderFactory3.create(new StoreFactoryProvider(
                appComponentImplProviderSwitch,
                locationProvider,
                useCaseProvider,
                screenProvider,
                screenStateProvider,
                profileHolder,
                settingsHolder,
                cityResolver,
                repositoryProvider,
                repositoryHolder,
                bindActionProvider,
                new SwitchingProvider5(
                        profileProvider,
                        new UseCaseProvider2(module, 15),
                        cityProvider,
                        cityRemoteProvider,
                        tokenProvider,
                        4
                ),
                Preconditions.clickModule,
                new SwitchingProvider5(
                        cityProvider,
                        cityRemoteProvider,
                        profileProvider,
                        tokenProvider,
                        tokenSourceProvider,
                        3
                ),
                new SingleProviderFactory(settingsProvider, 29),
                new DualProviderFactory(
                        new UseCaseProvider2(module, 2),
                        new UseCaseProvider2(module, 5),
                        7
                ),
                new SingleProviderFactory(
                        new UseCaseProvider2(module, 0),
                        26
                ),
                new UseCaseProvider2(module, 7),
                1
        ));

        // viewModelProvider depends only on actionProvider and the switch, so it has to be the
        // last assignment.
        viewModelProvider = ProviderFactory3.create(new ModuleProvider(
                appComponentImplProviderSwitch,
                actionProvider,
                1
        ));
    }
}
