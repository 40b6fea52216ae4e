/*
 * Wires a fixed graph of providers in the constructor from a ScreenModule and a
 * PaymentDependencies object; the class has no other methods. Numbered PaymentDependencyProvider
 * and AuxDependencyProvider instances read from dependencies. SingleInputFactory, TwoInputFactory,
 * ThreeInputFactory and FourInputFactory combine them, and many results are kept in public fields.
 * The built factories and several locals feed one ModuleAggregateFactory, whose provider in turn
 * feeds presenterProvider. Each provider is passed by reference into later ones, so the statements
 * must stay in dependency order.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenComponentFactory {
  public PaymentDependencyProvider mapItemsRepository;

  public SingleInputFactory mapItemsSource;

  public PaymentDependencyProvider localCacheRepository;

  public TwoInputFactory localCacheSource;

  public PaymentDependencyProvider networkClient;

  public TwoInputFactory networkSource;

  public SingleInputFactory parkingZonesRepository;

  public SingleInputFactory parkingZonesSource;

  public SingleInputFactory reservationRepository;

  public SingleInputFactory reservationSource;

  public SingleInputFactory locationRepository;

  public TwoInputFactory locationSource;

  public SingleInputFactory permissionRepository;

  public PaymentDependencyProvider settingsRepository;

  public TwoInputFactory settingsSource;

  public SingleInputFactory searchRepository;

  public SingleInputFactory searchSource;

  public PaymentDependencyProvider mapBoundsRepository;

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

  public ScreenComponentFactory(ScreenModule module, PaymentDependencies dependencies) {
    // Every index from 0 to 29 gets exactly one PaymentDependencyProvider, so all consumers of an
    // index share one instance. Dependency 20 has the most consumers: mapItemsRepository, five
    // derived providers, locationRepository, locationSource, contextProvider, routeSource and both
    // notification factories.
    PaymentDependencyProvider dependency20 = new PaymentDependencyProvider(dependencies, 20);
    this.mapItemsRepository = dependency20;
    // derived27 wraps dependency 20 and is shared by mapItemsSource, localCacheSource and
    // parkingZonesSource.
    SingleInputProvider derived27 = new SingleInputProvider(dependency20, 27);
    this.mapItemsSource = new SingleInputFactory(derived27, 11);
    // The chained assignment puts one provider in both the field and the local. That same object
    // later becomes the input of wrapped.
    PaymentDependencyProvider dependency8 = this.localCacheRepository = new PaymentDependencyProvider(dependencies, 8);
    this.localCacheSource = new TwoInputFactory(derived27, dependency8, 27);
    PaymentDependencyProvider dependency4 = new PaymentDependencyProvider(dependencies, 4);
    this.networkClient = dependency4;
    PaymentDependencyProvider dependency9 = new PaymentDependencyProvider(dependencies, 9);
    this.networkSource = new TwoInputFactory(dependency4, dependency9, 26);
    this.parkingZonesRepository = new SingleInputFactory(dependency9, 9);
    this.parkingZonesSource = new SingleInputFactory(derived27, 10);
    PaymentDependencyProvider dependency21 = new PaymentDependencyProvider(dependencies, 21);
    this.reservationRepository = new SingleInputFactory(dependency21, 6);
    PaymentDependencyProvider dependency14 = new PaymentDependencyProvider(dependencies, 14);
    this.reservationSource = new SingleInputFactory(dependency14, 16);
    this.locationRepository = new SingleInputFactory(dependency20, 14);
    this.locationSource = new TwoInputFactory(dependency20, dependency4, 29);
    this.permissionRepository = new SingleInputFactory(dependency4, 15);
    PaymentDependencyProvider dependency26 = this.settingsRepository = new PaymentDependencyProvider(dependencies, 26);
    PaymentDependencyProvider dependency11 = new PaymentDependencyProvider(dependencies, 11);
    this.settingsSource = new TwoInputFactory(dependency26, dependency11, 28);
    PaymentDependencyProvider dependency3 = new PaymentDependencyProvider(dependencies, 3);
    this.searchRepository = new SingleInputFactory(dependency3, 7);
    this.searchSource = new SingleInputFactory(dependency14, 5);
    PaymentDependencyProvider dependency0 = new PaymentDependencyProvider(dependencies, 0);
    PaymentDependencyProvider dependency1 = new PaymentDependencyProvider(dependencies, 1);
    PaymentDependencyProvider dependency15 = new PaymentDependencyProvider(dependencies, 15);
    PaymentDependencyProvider dependency25 = this.mapBoundsRepository = new PaymentDependencyProvider(dependencies, 25);
    // combined takes dependencies 0, 1, 15 and 25. It is the shared first input of mapBoundsSource
    // and the nine TwoInputFactory fields after it. It also feeds mapStateSource, selectionSource
    // and notificationSource.
    FourInputFactory combined = new FourInputFactory(dependency0, dependency1, dependency15, dependency25, 20);
    this.mapBoundsCache = combined;
    SingleInputProvider derived23 = new SingleInputProvider(dependency20, 23);
    // The ten factories built over combined differ only in their second input and last integer.
    // For example, timestampSource and versionSource both take combined and derived26, differing
    // only in 25 versus 24.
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
    PaymentDependencyProvider dependency27 = new PaymentDependencyProvider(dependencies, 27);
    PaymentDependencyProvider dependency5 = new PaymentDependencyProvider(dependencies, 5);
    // contextProvider is one of four providers passed through ProviderFactory3.create. It binds
    // module together with dependencies 27, 20 and 5.
    this.contextProvider = ProviderFactory3.create(
        new ModuleThreeInputFactory(module, dependency27, dependency20, dependency5, 21));
    PaymentDependencyProvider dependency23 = new PaymentDependencyProvider(dependencies, 23);
    this.gatewaySource = new TwoInputFactory(dependency23, dependency4, 13);
    PaymentDependencyProvider dependency16 = new PaymentDependencyProvider(dependencies, 16);
    this.analyticsRepository = new SingleInputFactory(dependency16, 3);
    PaymentDependencyProvider dependency19 = new PaymentDependencyProvider(dependencies, 19);
    this.analyticsSource = new SingleInputFactory(dependency19, 2);
    PaymentDependencyProvider dependency17 = new PaymentDependencyProvider(dependencies, 17);
    PaymentDependencyProvider dependency18 = new PaymentDependencyProvider(dependencies, 18);
    this.paymentProcessor = new ThreeInputFactory(dependency17, dependency18, dependency26, 21);
    // wrapped is also stored as paymentController. It is shared by paymentRepository, routeHelper,
    // mapStateSource, tokenSource, userRepository and profileProcessor, and reaches auxCombined10
    // through the paymentController field.
    WrappedInputFactory wrapped = new WrappedInputFactory(dependency8, 6);
    this.paymentController = wrapped;
    this.paymentRepository = new TwoInputFactory(dependency17, wrapped, 11);
    PaymentDependencyProvider dependency10 = new PaymentDependencyProvider(dependencies, 10);
    this.paymentSource = new TwoInputFactory(dependency10, dependency25, 12);
    PaymentDependencyProvider dependency24 = new PaymentDependencyProvider(dependencies, 24);
    this.routeHelper = new TwoInputFactory(dependency24, wrapped, 15);
    PaymentDependencyProvider dependency2 = new PaymentDependencyProvider(dependencies, 2);
    this.routeSource = new ThreeInputFactory(dependency2, dependency20, dependency4, 18);
    this.mapStateSource = new TwoInputFactory(combined, wrapped, 7);
    this.selectionSource = new SingleInputFactory(combined, 1);
    // AuxDependencyProvider is a separate numbered family over the same dependencies object;
    // indices 0, 1 and 2 each get one instance.
    AuxDependencyProvider auxDependency0 = new AuxDependencyProvider(dependencies, 0);
    this.bookingProcessor = new TwoInputFactory(auxDependency0, dependency25, 6);
    PaymentDependencyProvider dependency7 = new PaymentDependencyProvider(dependencies, 7);
    // pair combines dependencies 7 and 25. It is shared by bookingSource and six later factories:
    // tokenSource, tokenRepository, profileProcessor, profileSource, notificationProcessor and
    // notificationRepository.
    PairInputFactory pair = new PairInputFactory(dependency7, dependency25, 0);
    // bookingSource and notificationSource are typed SingleInputProvider rather than
    // SingleInputFactory, matching how they are built.
    this.bookingSource = new SingleInputProvider(pair, 28);
    PaymentDependencyProvider dependency22 = new PaymentDependencyProvider(dependencies, 22);
    this.bookingRepository = new TwoInputFactory(dependency22, dependency4, 14);
    this.receiptSource = new SingleInputFactory(dependency17, 4);
    PaymentDependencyProvider dependency13 = new PaymentDependencyProvider(dependencies, 13);
    this.receiptRepository = new SingleInputFactory(dependency13, 0);
    PaymentDependencyProvider dependency28 = new PaymentDependencyProvider(dependencies, 28);
    this.tokenSource = new ThreeInputFactory(dependency28, pair, wrapped, 19);
    this.tokenRepository = new TwoInputFactory(dependency28, pair, 4);
    PaymentDependencyProvider dependency29 = new PaymentDependencyProvider(dependencies, 29);
    this.userRepository = new TwoInputFactory(dependency29, wrapped, 5);
    PaymentDependencyProvider dependency12 = new PaymentDependencyProvider(dependencies, 12);
    this.profileProcessor = new ThreeInputFactory(dependency12, pair, wrapped, 16);
    this.profileSource = new TwoInputFactory(dependency12, pair, 3);
    this.notificationSource = new SingleInputProvider(combined, 29);
    this.notificationProcessor = new ThreeInputFactory(dependency12, pair, dependency20, 17);
    this.notificationRepository = new ThreeInputFactory(dependency28, dependency20, pair, 20);
    // viewModelFactoryProvider is built from the module alone. The same provider goes into both
    // the field and the local passed to the aggregate.
    Provider viewModelFactory = this.viewModelFactoryProvider = ProviderFactory3.create(new ModuleFactory(module, 21));
    PaymentDependencyProvider dependency6 = new PaymentDependencyProvider(dependencies, 6);
    AuxDependencyProvider auxDependency2 = new AuxDependencyProvider(dependencies, 2);
    AuxDependencyProvider auxDependency1 = new AuxDependencyProvider(dependencies, 1);
    // The five factories from here to auxSingle12 live only in locals, so the aggregate is the
    // only place they can be reached. auxCombined8 and auxCombined9 take the same two inputs and
    // differ only by 8 and 9.
    TwoInputFactory auxCombined8 = new TwoInputFactory(auxDependency2, auxDependency1, 8);
    TwoInputFactory auxCombined9 = new TwoInputFactory(auxDependency2, auxDependency1, 9);
    // The paymentController field read here is wrapped, and the mapItemsRepository field on the
    // next line is dependency20. Both fields must be assigned above this point, or these factories
    // would receive null.
    TwoInputFactory auxCombined10 = new TwoInputFactory(auxDependency2, paymentController, 10);
    SingleInputFactory single13 = new SingleInputFactory(mapItemsRepository, 13);
    SingleInputFactory auxSingle12 = new SingleInputFactory(auxDependency1, 12);
    // Arguments reach ModuleAggregateFactory by position, and many share the TwoInputFactory or
    // SingleInputFactory type. Swapping two of the same type still compiles but wires the wrong
    // provider.
    Provider aggregated = this.aggregatedProvider = ProviderFactory3.create(new ModuleAggregateFactory(module,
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
    // presenterProvider takes the aggregated provider, so it is built last.
    this.presenterProvider = ProviderFactory3.create(new ModuleSingleInputFactory(module, aggregated, 6));
  }
}
