package unnamed;

import javax.inject.Provider;

/**
 * Wires the screen graph once, in the constructor; each factory gets the providers it reads, so
 * the fields must be assigned before their users.
 */
public final class ScreenComponentFactory {
  public DependencyProvider mapItemsRepository;

  public SingleInputFactory mapItemsSource;

  public DependencyProvider localCacheRepository;

  public TwoInputFactory localCacheSource;

  public DependencyProvider networkClient;

  public TwoInputFactory networkSource;

  public SingleInputFactory parkingZonesRepository;

  public SingleInputFactory parkingZonesSource;

  public SingleInputFactory reservationRepository;

  public SingleInputFactory reservationSource;

  public SingleInputFactory locationRepository;

  public TwoInputFactory locationSource;

  public SingleInputFactory permissionRepository;

  public DependencyProvider settingsRepository;

  public TwoInputFactory settingsSource;

  public SingleInputFactory searchRepository;

  public SingleInputFactory searchSource;

  public DependencyProvider mapBoundsRepository;

  public FourInputFactory mapBoundsCache;

  public TwoInputFactory mapBoundsSource;

  public TwoInputFactory clockSource;

  public TwoInputFactory timestampSource;

  public TwoInputFactory versionSource;

  public TwoInputFactory congestionSource;

  public TwoInputFactory hapticSource;

  public TwoInputFactory filterSource;

  public TwoInputFactory geoJsonSource;

  public TwoInputFactory zoneSource;

  public TwoInputFactory tariffSource;

  public SingleInputFactory sessionRepository;

  public Provider contextProvider;

  public TwoInputFactory gatewaySource;

  public SingleInputFactory analyticsRepository;

  public SingleInputFactory analyticsSource;

  public ThreeInputFactory paymentProcessor;

  public WrappedInputFactory paymentController;

  public TwoInputFactory paymentRepository;

  public TwoInputFactory paymentSource;

  public TwoInputFactory routeHelper;

  public ThreeInputFactory routeSource;

  public TwoInputFactory mapStateSource;

  public SingleInputFactory selectionSource;

  public TwoInputFactory bookingProcessor;

  public SingleInputProvider bookingSource;

  public TwoInputFactory bookingRepository;

  public SingleInputFactory receiptSource;

  public SingleInputFactory receiptRepository;

  public ThreeInputFactory tokenSource;

  public TwoInputFactory tokenRepository;

  public TwoInputFactory userRepository;

  public ThreeInputFactory profileProcessor;

  public TwoInputFactory profileSource;

  public SingleInputProvider notificationSource;

  public ThreeInputFactory notificationProcessor;

  public ThreeInputFactory notificationRepository;

  public Provider viewModelFactoryProvider;

  public Provider aggregatedProvider;

  public Provider presenterProvider;

  /**
   * Integer arguments are switch ids inside each factory class; the same class with different ids
   * yields different objects, so they must not be renumbered.
   */
  public ScreenComponentFactory(ScreenModule module, ScreenDependencies dependencies) {
    DependencyProvider dependency20 = new DependencyProvider(dependencies, 20);
    this.mapItemsRepository = dependency20;
    // One derived provider is shared by three sources, so they all read the same upstream
    // dependency.
    SingleInputProvider derived27 = new SingleInputProvider(dependency20, 27);
    this.mapItemsSource = new SingleInputFactory(derived27, 11);
    DependencyProvider dependency8 = this.localCacheRepository = new DependencyProvider(dependencies, 8);
    this.localCacheSource = new TwoInputFactory(derived27, dependency8, 27);
    DependencyProvider dependency4 = new DependencyProvider(dependencies, 4);
    this.networkClient = dependency4;
    DependencyProvider dependency9 = new DependencyProvider(dependencies, 9);
    this.networkSource = new TwoInputFactory(dependency4, dependency9, 26);
    this.parkingZonesRepository = new SingleInputFactory(dependency9, 9);
    this.parkingZonesSource = new SingleInputFactory(derived27, 10);
    DependencyProvider dependency21 = new DependencyProvider(dependencies, 21);
    this.reservationRepository = new SingleInputFactory(dependency21, 6);
    DependencyProvider dependency14 = new DependencyProvider(dependencies, 14);
    this.reservationSource = new SingleInputFactory(dependency14, 16);
    this.locationRepository = new SingleInputFactory(dependency20, 14);
    this.locationSource = new TwoInputFactory(dependency20, dependency4, 29);
    this.permissionRepository = new SingleInputFactory(dependency4, 15);
    DependencyProvider dependency26 = this.settingsRepository = new DependencyProvider(dependencies, 26);
    DependencyProvider dependency11 = new DependencyProvider(dependencies, 11);
    this.settingsSource = new TwoInputFactory(dependency26, dependency11, 28);
    DependencyProvider dependency3 = new DependencyProvider(dependencies, 3);
    this.searchRepository = new SingleInputFactory(dependency3, 7);
    this.searchSource = new SingleInputFactory(dependency14, 5);
    DependencyProvider dependency0 = new DependencyProvider(dependencies, 0);
    DependencyProvider dependency1 = new DependencyProvider(dependencies, 1);
    DependencyProvider dependency15 = new DependencyProvider(dependencies, 15);
    DependencyProvider dependency25 = this.mapBoundsRepository = new DependencyProvider(dependencies, 25);
    // Combines four dependencies; many sources below take this combined provider plus one of the
    // derived ones made from dependency 20.
    FourInputFactory combined = new FourInputFactory(dependency0, dependency1, dependency15, dependency25, 20);
    this.mapBoundsCache = combined;
    SingleInputProvider derived23 = new SingleInputProvider(dependency20, 23);
    this.mapBoundsSource = new TwoInputFactory(combined, derived23, 18);
    SingleInputProvider derived25 = new SingleInputProvider(dependency20, 25);
    this.clockSource = new TwoInputFactory(combined, derived25, 22);
    SingleInputProvider derived26 = new SingleInputProvider(dependency20, 26);
    this.timestampSource = new TwoInputFactory(combined, derived26, 25);
    this.versionSource = new TwoInputFactory(combined, derived26, 24);
    this.congestionSource = new TwoInputFactory(combined, derived23, 16);
    this.hapticSource = new TwoInputFactory(combined, derived23, 17);
    this.filterSource = new TwoInputFactory(combined, derived23, 19);
    this.geoJsonSource = new TwoInputFactory(combined, derived25, 20);
    this.zoneSource = new TwoInputFactory(combined, derived25, 21);
    this.tariffSource = new TwoInputFactory(combined, derived25, 23);
    SingleInputProvider derived24 = new SingleInputProvider(dependency20, 24);
    this.sessionRepository = new SingleInputFactory(derived24, 8);
    DependencyProvider dependency27 = new DependencyProvider(dependencies, 27);
    DependencyProvider dependency5 = new DependencyProvider(dependencies, 5);
    // Only a few providers go through ScopedProviders.wrap; the rest build again on each get.
    this.contextProvider = ScopedProviders.wrap(
        new ModuleThreeInputFactory(module, dependency27, dependency20, dependency5, 21));
    DependencyProvider dependency23 = new DependencyProvider(dependencies, 23);
    this.gatewaySource = new TwoInputFactory(dependency23, dependency4, 13);
    DependencyProvider dependency16 = new DependencyProvider(dependencies, 16);
    this.analyticsRepository = new SingleInputFactory(dependency16, 3);
    DependencyProvider dependency19 = new DependencyProvider(dependencies, 19);
    this.analyticsSource = new SingleInputFactory(dependency19, 2);
    DependencyProvider dependency17 = new DependencyProvider(dependencies, 17);
    DependencyProvider dependency18 = new DependencyProvider(dependencies, 18);
    this.paymentProcessor = new ThreeInputFactory(dependency17, dependency18, dependency26, 21);
    // Built once and passed to several payment, route, token, user and profile factories.
    WrappedInputFactory wrapped = new WrappedInputFactory(dependency8, 6);
    this.paymentController = wrapped;
    this.paymentRepository = new TwoInputFactory(dependency17, wrapped, 11);
    DependencyProvider dependency10 = new DependencyProvider(dependencies, 10);
    this.paymentSource = new TwoInputFactory(dependency10, dependency25, 12);
    DependencyProvider dependency24 = new DependencyProvider(dependencies, 24);
    this.routeHelper = new TwoInputFactory(dependency24, wrapped, 15);
    DependencyProvider dependency2 = new DependencyProvider(dependencies, 2);
    this.routeSource = new ThreeInputFactory(dependency2, dependency20, dependency4, 18);
    this.mapStateSource = new TwoInputFactory(combined, wrapped, 7);
    this.selectionSource = new SingleInputFactory(combined, 1);
    AuxDependencyProvider auxDependency0 = new AuxDependencyProvider(dependencies, 0);
    this.bookingProcessor = new TwoInputFactory(auxDependency0, dependency25, 6);
    DependencyProvider dependency7 = new DependencyProvider(dependencies, 7);
    // Shared by the booking, token, profile and notification factories.
    PairInputFactory pair = new PairInputFactory(dependency7, dependency25, 0);
    this.bookingSource = new SingleInputProvider(pair, 28);
    DependencyProvider dependency22 = new DependencyProvider(dependencies, 22);
    this.bookingRepository = new TwoInputFactory(dependency22, dependency4, 14);
    this.receiptSource = new SingleInputFactory(dependency17, 4);
    DependencyProvider dependency13 = new DependencyProvider(dependencies, 13);
    this.receiptRepository = new SingleInputFactory(dependency13, 0);
    DependencyProvider dependency28 = new DependencyProvider(dependencies, 28);
    this.tokenSource = new ThreeInputFactory(dependency28, pair, wrapped, 19);
    this.tokenRepository = new TwoInputFactory(dependency28, pair, 4);
    DependencyProvider dependency29 = new DependencyProvider(dependencies, 29);
    this.userRepository = new TwoInputFactory(dependency29, wrapped, 5);
    DependencyProvider dependency12 = new DependencyProvider(dependencies, 12);
    this.profileProcessor = new ThreeInputFactory(dependency12, pair, wrapped, 16);
    this.profileSource = new TwoInputFactory(dependency12, pair, 3);
    this.notificationSource = new SingleInputProvider(combined, 29);
    this.notificationProcessor = new ThreeInputFactory(dependency12, pair, dependency20, 17);
    this.notificationRepository = new ThreeInputFactory(dependency28, dependency20, pair, 20);
    Provider viewModelFactory = this.viewModelFactoryProvider = ScopedProviders.wrap(new ModuleFactory(module, 21));
    DependencyProvider dependency6 = new DependencyProvider(dependencies, 6);
    AuxDependencyProvider auxDependency2 = new AuxDependencyProvider(dependencies, 2);
    AuxDependencyProvider auxDependency1 = new AuxDependencyProvider(dependencies, 1);
    TwoInputFactory auxCombined8 = new TwoInputFactory(auxDependency2, auxDependency1, 8);
    TwoInputFactory auxCombined9 = new TwoInputFactory(auxDependency2, auxDependency1, 9);
    TwoInputFactory auxCombined10 = new TwoInputFactory(auxDependency2, paymentController, 10);
    SingleInputFactory single13 = new SingleInputFactory(mapItemsRepository, 13);
    SingleInputFactory auxSingle12 = new SingleInputFactory(auxDependency1, 12);
    // The argument order must match the aggregate factory's parameters; a swap still compiles
    // whenever the neighbouring types agree.
    Provider aggregated = this.aggregatedProvider = ScopedProviders.wrap(new ModuleAggregateFactory(module,
        mapItemsSource, localCacheSource, networkSource, parkingZonesRepository, parkingZonesSource,
        reservationRepository, reservationSource, locationRepository, locationSource, permissionRepository,
        settingsSource, searchRepository, searchSource, mapBoundsSource, clockSource, timestampSource,
        versionSource, congestionSource, hapticSource, filterSource, geoJsonSource, zoneSource, tariffSource,
        sessionRepository, contextProvider, gatewaySource, analyticsRepository, analyticsSource,
        paymentProcessor, paymentRepository, paymentSource, routeHelper, routeSource, mapStateSource,
        selectionSource, bookingProcessor, bookingSource, bookingRepository, receiptSource, receiptRepository,
        tokenSource, tokenRepository, userRepository, profileProcessor, profileSource, notificationSource,
        notificationProcessor, notificationRepository, viewModelFactory, dependency6, auxCombined8,
        auxCombined9, auxCombined10, single13, auxSingle12));
    // The presenter depends on the scoped aggregate, so it gets the same aggregate object every
    // time.
    this.presenterProvider = ScopedProviders.wrap(new ModuleSingleInputFactory(module, aggregated, 6));
  }
}
