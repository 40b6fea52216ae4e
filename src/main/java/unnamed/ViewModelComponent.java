/*
 * Builds, in its constructor, the provider graph that RefillFragment receives through inject,
 * working from a RefillModule and a RefillSettingsDependencies. Leaf factories are made from deps
 * with ScopedFactory, then combined through ProviderMapper, MultiProvider, ArgAdapter and the
 * switching and refill factories. All of them converge on one StoreFactory, and its provider feeds
 * presenterProvider. Intermediate stages sit in public fields that later steps read back, so the
 * order of assignments matters. inject must only run after construction.
 */
package unnamed;

import javax.inject.Provider;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment;
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.viewcontroller.RefillViewController;

public final class ViewModelComponent implements RefillComponent {
    /**
     * Kept so inject can cast it back to ApplicationComponentImpl; a deps object of any other type
     * makes inject throw ClassCastException.
     */
    public final RefillSettingsDependencies moduleScope;
    public Provider contextProvider;
    public ProviderMapper repositoryFactory;
    public ScopedFactory firstRepository;
    public ScopedFactory secondRepository;
    public ScopedFactory thirdRepository;
    public MultiProvider firstUseCase;
    public ScopedFactory thirdRepositoryHolder;
    public ArgAdapter firstViewModelFactory;
    public ArgAdapter secondViewModelFactory;
    public Provider stateProvider;
    public ArgAdapter thirdViewModelFactory;
    public Provider navigatorProvider;
    public MultiProvider secondUseCase;
    public Provider apiProvider;
    public Provider mainProvider;
    public Provider presenterProvider;

    public ViewModelComponent(RefillModule wrapper, RefillSettingsDependencies deps) {
        this.moduleScope = deps;

        MultiplexFunction lifecycle = new MultiplexFunction(wrapper, 14);
        // Assigned first because StoreFactory later receives it through this field.
        this.contextProvider = ProviderFactory3.create(lifecycle);

        ScopedFactory repository1 = new ScopedFactory(deps, 12);
        this.firstRepository = repository1;
        ScopedFactory repository2 = new ScopedFactory(deps, 3);
        this.secondRepository = repository2;
        // Must follow both repository assignments and must precede firstUseCase, which reads
        // this.repositoryFactory rather than a local.
        this.repositoryFactory = ProviderMapper.create(repository1, repository2);

        ScopedFactory useCase = new ScopedFactory(deps, 14);
        ScopedFactory common = new ScopedFactory(deps, 8);
        ScopedFactory config = new ScopedFactory(deps, 7);
        ScopedFactory repository = new ScopedFactory(deps, 1);
        this.thirdRepository = repository;
        this.firstUseCase = new MultiProvider(this.repositoryFactory, useCase, common, config, repository, 12);

        ScopedFactory inputUtils = new ScopedFactory(deps, 11);
        // Stored as thirdRepositoryHolder because the navigator, secondUseCase and apiProvider
        // steps read it back from this field; both view-model adapters below wrap this same
        // factory object.
        this.thirdRepositoryHolder = inputUtils;
        this.firstViewModelFactory = new ArgAdapter(inputUtils, 26);
        this.secondViewModelFactory = new ArgAdapter(inputUtils, 25);

        ScopedFactory retrofit = new ScopedFactory(deps, 5);
        RefillFactory screenFinder = new RefillFactory(wrapper, retrofit, 2);
        this.stateProvider = ProviderFactory3.create(screenFinder);

        ScopedFactory tokenRepository = new ScopedFactory(deps, 15);
        // Reading the repository fields makes httpClientHolder share the exact ScopedFactory
        // objects already inside repositoryFactory.
        ScopedFactory firstRepoRef = this.firstRepository;
        ScopedFactory secondRepoRef = this.secondRepository;
        RefillDependencyProvider httpClientHolder = new RefillDependencyProvider(firstRepoRef, secondRepoRef, tokenRepository, 0);
        this.thirdViewModelFactory = new ArgAdapter(httpClientHolder, 24);

        ScopedFactory dataSourceFactory = this.thirdRepositoryHolder;
        RefillFactory navigatorProvider = new RefillFactory(wrapper, dataSourceFactory, 0);
        this.navigatorProvider = ProviderFactory3.create(navigatorProvider);

        // secondUseCase reuses the stored input, first and second repository factories; only db
        // and sharedPreferences are new at this step.
        ScopedFactory db = new ScopedFactory(deps, 16);
        ScopedFactory sharedPreferences = new ScopedFactory(deps, 13);
        ScopedFactory provider = this.thirdRepositoryHolder;
        ScopedFactory c = this.firstRepository;
        ScopedFactory d = this.secondRepository;
        this.secondUseCase = new MultiProvider(provider, db, sharedPreferences, c, d, 13);

        // Takes the same three stored factories as secondUseCase, but combines them with the
        // module wrapper.
        SwitchingProvider8 multiplexFunction = new SwitchingProvider8(wrapper, provider, c, d, 14);
        this.apiProvider = ProviderFactory3.create(multiplexFunction);

        // The adapters and factories from here on exist only as StoreFactory arguments and are not
        // kept in fields.
        ScopedFactory sharedPreferencesFactory = new ScopedFactory(deps, 4);
        ArgAdapter sharedPreferences2 = new ArgAdapter(sharedPreferencesFactory, 22);
        ScopedFactory retrofitBuilder = new ScopedFactory(deps, 9);
        ArgAdapter httpClientProvider = new ArgAdapter(retrofitBuilder, 21);
        ScopedFactory apiDataSourceFactory = new ScopedFactory(deps, 10);
        ProviderMapper repositoryFactory = this.repositoryFactory;
        ScopedFactory thirdRepository = this.thirdRepository;
        SwitchingProvider10 dataSource2Factory = new SwitchingProvider10(apiDataSourceFactory, repositoryFactory, thirdRepository, 29);
        ScopedFactory serializerAndInterceptorsFactory = new ScopedFactory(deps, 2);
        ArgAdapter dataSource3Factory = new ArgAdapter(serializerAndInterceptorsFactory, 20);
        ScopedFactory dataSource4Factory = new ScopedFactory(deps, 0);
        ArgAdapter sharedPreferences3 = new ArgAdapter(dataSource4Factory, 19);
        ArgAdapter sharedPreferences4 = new ArgAdapter(this.secondRepository, 23);
        ScopedFactory analyticsLoggerFactory = new ScopedFactory(deps, 6);
        Provider contextProvider = this.contextProvider;
        MultiProvider useCaseFactory = this.firstUseCase;
        ArgAdapter addCardViewModelFactory = this.firstViewModelFactory;
        ArgAdapter registerCardViewModelFactory = this.secondViewModelFactory;
        Provider screenStateStorage = this.stateProvider;
        ArgAdapter parkingCardViewModelFactory = this.thirdViewModelFactory;
        Provider navigator = this.navigatorProvider;
        MultiProvider useCase4Factory = this.secondUseCase;
        Provider dysonViewModel1 = this.apiProvider;
        // Argument order must match the StoreFactory constructor (the refill store, id 1) exactly; every field read here
        // must already be assigned, so this stays after all of them.
        StoreFactory dysonViewModel2 = new StoreFactory(wrapper, contextProvider, useCaseFactory, addCardViewModelFactory, registerCardViewModelFactory, screenStateStorage, parkingCardViewModelFactory, navigator, useCase4Factory, dysonViewModel1, sharedPreferences2, httpClientProvider, dataSource2Factory, dataSource3Factory, sharedPreferences3, sharedPreferences4, analyticsLoggerFactory, 1);
        this.mainProvider = ProviderFactory3.create(dysonViewModel2);

        // presenterProvider depends on mainProvider, so it is built last; inject reads only this
        // provider.
        Provider dysonViewModel = this.mainProvider;
        RefillFactory dysonViewModelProvider = new RefillFactory(wrapper, dysonViewModel, 1);
        this.presenterProvider = ProviderFactory3.create(dysonViewModelProvider);
    }

    @Override
    public void inject(RefillFragment fragment) {
        // Precondition: the dependencies given to the constructor are an ApplicationComponentImpl;
        // otherwise this cast throws before the fragment is changed.
        ApplicationComponentImpl app = (ApplicationComponentImpl) moduleScope;
        // The object returned by presenterProvider must be a RefillViewController, or this cast
        // throws ClassCastException.
        fragment.viewController = (RefillViewController) presenterProvider.get();
        // The currency and error helpers come straight from the application component, not from
        // the graph built in the constructor.
        fragment.currencyProvider = app.getCurrencyResolver();
        fragment.errorResolutionByCase = app.getErrorHandler();
    }
}
