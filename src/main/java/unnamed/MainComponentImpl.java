/*
 * Builds the main feature's dependency graph in the constructor, from a NavigationModule and the
 * parent dependencies, and then serves the main screen from it. The leaf providers are
 * SwitchingProvider1 and SwitchingProvider2 objects, each pairing the parent with an id. Holder,
 * mapper and factory objects, which also take an id, wrap and combine them, and some results pass
 * through ProviderFactory3.provider. The bindings converge on gatewayProvider, which in turn feeds
 * screenProvider. inject reads screenProvider and the application's input providers, and
 * getNavigator reads repositoryProvider, so both depend on the constructor having finished.
 */
package unnamed;

import javax.inject.Provider;
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment;
import ru.garrotor.fedfeaturemap.main.internal.viewcontroller.MainViewController;

/**
 * Builds the feature graph in its constructor; fields hold the providers later handed to
 * gatewayProvider and screenProvider.
 */
public final class MainComponentImpl implements MainComponent {
   /**
    * Kept for inject, which casts it to ApplicationComponentImpl, so inject throws
    * ClassCastException for a parent of any other type.
    */
   public final MainDependencies componentParent;
   /**
    * The constructor sets each field below once. The objects built from them hold the instances
    * they were given, so reassigning a public field later changes only what readers of that field,
    * such as getNavigator or inject, see.
    */
   public Provider sessionProvider;
   public SwitchingProvider1 userDataFactory;
   public Provider repositoryProvider;
   public SwitchingProvider2 cacheFactory;
   public SwitchingProvider1 paymentFactory;
   public ActionSourceProvider storeHolder;
   public ProviderWrapper parkingMapper;
   public StoreActionFactory3 reservationMapper;
   public ProviderWrapper vehicleMapper;
   public SwitchingProvider1 settingsFactory;
   public ProviderWrapper paymentMapper;
   public StoreActionFactory3 zoneMapper;
   public ProviderWrapper tariffMapper;
   public SwitchingProvider2 balanceFactory;
   public ProviderWrapper balanceMapper;
   public ProviderWrapper profileMapper;
   public SwitchingProvider1 prefsFactory;
   public StoreActionFactory3 settingsMapper;
   public StoreActionFactory3 notificationMapper;
   public SwitchingProvider1 tokenFactory;
   public Provider authProvider;
   public ActionSourceProvider authHolder;
   public SwitchingProvider2 locationFactory;
   public SwitchingProvider2 locationSourceFactory;
   public Provider locationProvider;
   public DependencyFactory geoHolder;
   /**
    * One object shared by eight of the constructor's objects: routeHolder, routeRepository,
    * mapHolder, feedbackUseCaseProvider, subjectHolder, reportProvider, ratingFactory and
    * syncRepository.
    */
   public SwitchingProvider1 clockFactory;
   public SwitchingProvider10 routeHolder;
   public SwitchingProvider2 routeFactory;
   public SwitchingScreenProvider routeRepository;
   public ActionSourceProvider mapHolder;
   public ActionSourceProvider mapRepository;
   public ProviderWrapper mapMapper;
   public Provider feedbackProvider;
   public Provider feedbackUseCaseProvider;
   public StoreActionFactory3 feedbackMapper;
   public ActionSourceProvider subjectHolder;
   public SwitchingProvider2 subjectFactory;
   public ActionSourceProvider subjectRepository;
   public Provider reportProvider;
   public Provider reportRepositoryProvider;
   public MultiProvider ratingHolder;
   public StoreActionFactory3 ratingFactory;
   public ProviderWrapper ratingRepository;
   public MapFeatureFactory syncHolder;
   public ActionSourceProvider syncRepository;
   public ActionSourceProvider syncStore;
   public SwitchingProvider10 syncFactory;
   public SwitchingProvider1 serviceFactory;
   public Provider serviceProvider;
   public Provider workerProvider;
   /**
    * Feeds screenProvider; inject reads screenProvider, not this field.
    */
   public Provider gatewayProvider;
   public Provider screenProvider;

   /**
    * Order matters: each provider is built from ones created earlier, so a binding must be created
    * before anything passes it on.
    */
   public MainComponentImpl(NavigationModule parser, MainDependencies parent) {
      this.componentParent = parent;
      // Wrapped by ProviderFactory3.provider, so the created value is meant to be shared, unlike
      // the bare factories that build anew.
      Provider sessionProvider = this.sessionProvider = ProviderFactory3.provider(new ModuleProvider1(parser, 0));
      // This one instance reaches repositoryProvider directly, and routeHolder and gatewayProvider
      // through the field.
      SwitchingProvider1 userDataFactory = this.userDataFactory = new SwitchingProvider1(parent, 1);
      // Depends on sessionProvider and userDataFactory, so both are assigned first.
      this.repositoryProvider = ProviderFactory3.provider(new SwitchingProvider4(parser, sessionProvider, userDataFactory, 28));
      // cacheFactory is reused by many mappers below; replacing it changes all of them.
      SwitchingProvider2 cacheFactory = new SwitchingProvider2(parent, 11);
      this.cacheFactory = cacheFactory;
      SwitchingProvider1 paymentFactory = this.paymentFactory = new SwitchingProvider1(parent, 23);
      // storeHolder and syncPaymentHolder both take paymentFactory, so they share that one object.
      this.storeHolder = new ActionSourceProvider(cacheFactory, paymentFactory, 19);
      // Locals such as parkingSource are not kept in fields; the wrapper that receives one is the
      // only reference the constructor leaves to it.
      SwitchingProvider2 parkingSource = new SwitchingProvider2(parent, 12);
      this.parkingMapper = new ProviderWrapper(parkingSource, 9);
      // reservationMapper here and zoneMapper and tariffMapper below all wrap cacheFactory. They
      // differ only by class and id: StoreActionFactory3 with 15, StoreActionFactory3 with 19, and
      // ProviderWrapper with 10.
      this.reservationMapper = new StoreActionFactory3(cacheFactory, 15);
      SwitchingProvider2 vehicleSource = new SwitchingProvider2(parent, 13);
      this.vehicleMapper = new ProviderWrapper(vehicleSource, 7);
      SwitchingProvider1 settingsFactory = this.settingsFactory = new SwitchingProvider1(parent, 14);
      this.paymentMapper = new ProviderWrapper(settingsFactory, 3);
      this.zoneMapper = new StoreActionFactory3(cacheFactory, 19);
      this.tariffMapper = new ProviderWrapper(cacheFactory, 10);
      SwitchingProvider2 balanceFactory = this.balanceFactory = new SwitchingProvider2(parent, 16);
      this.balanceMapper = new ProviderWrapper(balanceFactory, 8);
      SwitchingProvider1 profileSource = new SwitchingProvider1(parent, 13);
      this.profileMapper = new ProviderWrapper(profileSource, 0);
      SwitchingProvider1 prefsFactory = this.prefsFactory = new SwitchingProvider1(parent, 28);
      this.settingsMapper = new StoreActionFactory3(prefsFactory, 28);
      SwitchingProvider2 notificationSource = new SwitchingProvider2(parent, 1);
      this.notificationMapper = new StoreActionFactory3(notificationSource, 13);
      SwitchingProvider1 authSource = new SwitchingProvider1(parent, 27);
      SwitchingProvider1 tokenFactory = this.tokenFactory = new SwitchingProvider1(parent, 25);
      SwitchingProvider2 authSource2 = new SwitchingProvider2(parent, 3);
      // authProvider combines two parent sources with tokenFactory, which syncHolder reuses later.
      this.authProvider = ProviderFactory3.provider(new AuthProviderFactory(parser, authSource, tokenFactory, authSource2, 8));
      SwitchingProvider2 authHolderSource = new SwitchingProvider2(parent, 2);
      SwitchingProvider1 authHolderSource2 = new SwitchingProvider1(parent, 22);
      this.authHolder = new ActionSourceProvider(authHolderSource, authHolderSource2, 13);
      this.locationFactory = new SwitchingProvider2(parent, 5);
      // locationSourceFactory feeds locationProvider here and also locationMapper near the end,
      // which reaches gatewayProvider through locationHolder.
      SwitchingProvider2 locationSourceFactory = this.locationSourceFactory = new SwitchingProvider2(parent, 10);
      Provider locationProvider = this.locationProvider = ProviderFactory3.provider(new BindActionSourceProvider(parser, locationSourceFactory, 1));
      // Reads locationFactory and balanceFactory from fields, so those fields must be set before
      // this line.
      this.geoHolder = new DependencyFactory(this.cacheFactory, this.locationFactory, this.balanceFactory, locationProvider, 8);
      SwitchingProvider1 routeHolderSource = new SwitchingProvider1(parent, 21);
      SwitchingProvider1 clockFactory = new SwitchingProvider1(parent, 17);
      this.clockFactory = clockFactory;
      this.routeHolder = new SwitchingProvider10(routeHolderSource, clockFactory, this.userDataFactory, 13);
      SwitchingProvider2 routeSource = new SwitchingProvider2(parent, 22);
      SwitchingProvider1 routeUseCaseSource = new SwitchingProvider1(parent, 8);
      // routeUseCase is a single object that goes to both routeRepository and mapRepository.
      UseCaseFactory routeUseCase = new UseCaseFactory(routeUseCaseSource, 23);
      SwitchingProvider2 routeFactory = this.routeFactory = new SwitchingProvider2(parent, 25);
      // clockFactory and routeHolderSource are shared with routeHolder, so both see the same
      // sources.
      this.routeRepository = new SwitchingScreenProvider(routeSource, clockFactory, routeHolderSource, this.prefsFactory, routeUseCase, routeFactory, 2);
      SwitchingProvider2 mapSource = new SwitchingProvider2(parent, 7);
      this.mapHolder = new ActionSourceProvider(mapSource, clockFactory, 11);
      SwitchingProvider1 mapRepositorySource = new SwitchingProvider1(parent, 26);
      this.mapRepository = new ActionSourceProvider(mapRepositorySource, routeUseCase, 14);
      SwitchingProvider2 mapMapperSource = new SwitchingProvider2(parent, 17);
      this.mapMapper = new ProviderWrapper(mapMapperSource, 1);
      // feedbackProvider is created here and read again at line 293; it must stay before both
      // users.
      this.feedbackProvider = ProviderFactory3.provider(new ModuleProvider1(parser, 1));
      SwitchingProvider1 feedbackSource = new SwitchingProvider1(parent, 6);
      // A local step: it wraps feedbackSource, and feedbackUseCaseProvider is its only consumer.
      UseCaseFactory feedbackUseCase = new UseCaseFactory(feedbackSource, 29);
      SwitchingProvider2 feedbackSource2 = new SwitchingProvider2(parent, 6);
      SwitchingProvider1 feedbackSource3 = new SwitchingProvider1(parent, 16);
      this.feedbackUseCaseProvider = ProviderFactory3.provider(new ModuleProvider3(parser, feedbackUseCase, feedbackSource2, feedbackSource3, this.clockFactory, 1));
      // settingsFactory also feeds paymentMapper and syncStore, so these three share one parent
      // source.
      this.feedbackMapper = new StoreActionFactory3(this.settingsFactory, 27);
      this.subjectHolder = new ActionSourceProvider(this.cacheFactory, this.clockFactory, 16);
      SwitchingProvider2 subjectSource = new SwitchingProvider2(parent, 18);
      SwitchingProvider2 subjectFactory = this.subjectFactory = new SwitchingProvider2(parent, 19);
      this.subjectRepository = new ActionSourceProvider(subjectSource, subjectFactory, 15);
      SwitchingProvider1 reportSource = new SwitchingProvider1(parent, 9);
      SwitchingProvider1 reportSource2 = new SwitchingProvider1(parent, 11);
      // reportProvider takes balanceFactory, as do balanceMapper, geoHolder and syncFactory.
      this.reportProvider = ProviderFactory3.provider(new ModuleProvider3(parser, reportSource, this.balanceFactory, reportSource2, this.clockFactory, 0));
      // Reuses sessionProvider from line 176 instead of creating a second one.
      this.reportRepositoryProvider = ProviderFactory3.provider(new BindActionSourceProvider(parser, this.sessionProvider, 2));
      SwitchingProvider1 ratingSource = new SwitchingProvider1(parent, 0);
      SwitchingProvider1 ratingSource2 = new SwitchingProvider1(parent, 20);
      SwitchingProvider1 ratingSource3 = new SwitchingProvider1(parent, 19);
      SwitchingProvider2 ratingSource4 = new SwitchingProvider2(parent, 23);
      // ratingHolder reuses routeFactory, which routeRepository also received, and ratingSource,
      // which the two ScopedProviders below wrap as well.
      this.ratingHolder = new MultiProvider(this.routeFactory, ratingSource, ratingSource2, ratingSource3, ratingSource4, 9);
      this.ratingFactory = new StoreActionFactory3(this.clockFactory, 29);
      SwitchingProvider1 ratingGroupSource = new SwitchingProvider1(parent, 4);
      SwitchingProvider1 ratingGroupSource2 = new SwitchingProvider1(parent, 5);
      SwitchingProvider1 ratingGroupSource3 = new SwitchingProvider1(parent, 3);
      SwitchingProvider1 ratingGroupSource4 = new SwitchingProvider1(parent, 2);
      SwitchingProvider2 ratingGroupSource5 = new SwitchingProvider2(parent, 21);
      // ratingGroup bundles five parent sources and can be reached only through ratingRepository.
      MultiProvider ratingGroup = new MultiProvider(ratingGroupSource, ratingGroupSource2, ratingGroupSource3, ratingGroupSource4, ratingGroupSource5, 8);
      this.ratingRepository = new ProviderWrapper(ratingGroup, 5);
      SwitchingProvider2 syncSource = new SwitchingProvider2(parent, 9);
      SwitchingProvider2 syncSource2 = new SwitchingProvider2(parent, 8);
      SwitchingProvider2 syncSource3 = new SwitchingProvider2(parent, 0);
      ActionSourceProvider syncPaymentHolder = new ActionSourceProvider(syncSource3, this.paymentFactory, 10);
      // Both scopes wrap the same ratingSource and differ only in their id.
      ScopedProvider ratingScope = new ScopedProvider(ratingSource, 9);
      ScopedProvider ratingScope2 = new ScopedProvider(ratingSource, 7);
      // syncHolder takes seven inputs, among them the two scopes over ratingSource and the shared
      // tokenFactory and cacheFactory.
      this.syncHolder = new MapFeatureFactory(syncSource, syncSource2, syncPaymentHolder, this.tokenFactory, this.cacheFactory, ratingScope, ratingScope2);
      SwitchingProvider2 syncRepositorySource = new SwitchingProvider2(parent, 4);
      this.syncRepository = new ActionSourceProvider(this.clockFactory, syncRepositorySource, 12);
      SwitchingProvider1 syncStoreSource = new SwitchingProvider1(parent, 15);
      this.syncStore = new ActionSourceProvider(this.settingsFactory, syncStoreSource, 17);
      SwitchingProvider2 syncFactorySource = new SwitchingProvider2(parent, 24);
      this.syncFactory = new SwitchingProvider10(this.cacheFactory, this.balanceFactory, syncFactorySource, 14);
      SwitchingProvider1 serviceFactory = this.serviceFactory = new SwitchingProvider1(parent, 7);
      this.serviceProvider = ProviderFactory3.provider(new BindActionSourceProvider(parser, serviceFactory, 3));
      // serviceProvider and workerProvider wrap the same serviceFactory with different ids.
      Provider workerProvider = this.workerProvider = ProviderFactory3.provider(new BindActionSourceProvider(parser, this.serviceFactory, 0));
      StoreActionFactory3 locationMapper = new StoreActionFactory3(this.locationSourceFactory, 18);
      SwitchingProvider1 gatewaySource = new SwitchingProvider1(parent, 12);
      SwitchingProvider1 gatewaySource2 = new SwitchingProvider1(parent, 24);
      // gatewayHolder is nested inside locationHolder, so gatewayProvider receives it only through
      // locationHolder.
      ActionSourceProvider gatewayHolder = new ActionSourceProvider(gatewaySource, gatewaySource2, 9);
      ActionSourceProvider locationHolder = new ActionSourceProvider(locationMapper, gatewayHolder, 18);
      // A third wrapper over serviceFactory, so serviceProvider, workerProvider and serviceMapper
      // all build from one parent source.
      ProviderWrapper serviceMapper = new ProviderWrapper(this.serviceFactory, 2);
      SwitchingProvider1 gatewaySource3 = new SwitchingProvider1(parent, 29);
      ProviderWrapper gatewayMapper = new ProviderWrapper(gatewaySource3, 6);
      // Local alias for cacheFactory; the mappers below all wrap this one provider.
      SwitchingProvider2 cache = this.cacheFactory;
      ProviderWrapper cacheMapper = new ProviderWrapper(cache, 4);
      StoreActionFactory3 cacheMapper2 = new StoreActionFactory3(cache, 26);
      SwitchingProvider2 gatewaySource4 = new SwitchingProvider2(parent, 20);
      StoreActionFactory3 gatewayMapper2 = new StoreActionFactory3(gatewaySource4, 20);
      StoreActionFactory3 cacheMapper3 = new StoreActionFactory3(cache, 25);
      StoreActionFactory3 cacheMapper4 = new StoreActionFactory3(cache, 23);
      StoreActionFactory3 cacheMapper5 = new StoreActionFactory3(cache, 22);
      SwitchingProvider2 gatewaySource5 = new SwitchingProvider2(parent, 15);
      StoreActionFactory3 gatewayMapper3 = new StoreActionFactory3(gatewaySource5, 21);
      StoreActionFactory3 cacheMapper6 = new StoreActionFactory3(cache, 24);
      SwitchingProvider1 gatewaySource6 = new SwitchingProvider1(parent, 18);
      // Arguments are positional; the order must match ModuleProvider4's constructor, and every
      // field passed must already be assigned.
      Provider gatewayProvider = this.gatewayProvider = ProviderFactory3.provider(new ModuleProvider4(parser, this.userDataFactory, this.storeHolder, this.parkingMapper, this.reservationMapper, this.vehicleMapper, this.paymentMapper, this.zoneMapper, this.tariffMapper, this.balanceMapper, this.profileMapper, this.settingsMapper, this.notificationMapper, this.authProvider, this.authHolder, this.geoHolder, this.routeHolder, this.routeRepository, this.mapHolder, this.mapRepository, this.mapMapper, this.feedbackProvider, this.feedbackUseCaseProvider, this.feedbackMapper, this.subjectHolder, this.subjectRepository, this.reportProvider, this.reportRepositoryProvider, this.ratingHolder, this.ratingFactory, this.ratingRepository, this.syncHolder, this.syncRepository, this.syncStore, this.syncFactory, this.serviceProvider, workerProvider, locationHolder, serviceMapper, gatewayMapper, cacheMapper, cacheMapper2, gatewayMapper2, cacheMapper3, cacheMapper4, cacheMapper5, gatewayMapper3, cacheMapper6, gatewaySource6,
            // The banners' buttons: each banner's own action.
            ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.BannerPositiveClickBindActionSource::new,
            ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.BannerDismissBindActionSource::new,
            // The feature preview's banner tapped or dismissed: it goes and is marked viewed.
            ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.ClickBannerPositiveButtonSideEffect::new,
            ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.ClickBannerNegativeButtonSideEffect::new,
            ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.MarkCurrentBannerAsViewedSideEffect::new));
      SwitchingProvider1 screenSource = new SwitchingProvider1(parent, 10);
      SwitchingProvider2 screenSource2 = new SwitchingProvider2(parent, 14);
      // These locals re-read fields, so the call below uses the same feedbackProvider that
      // gatewayProvider already holds and the same subjectFactory that subjectRepository holds.
      Provider feedbackProvider = this.feedbackProvider;
      SwitchingProvider2 subjectFactory2 = this.subjectFactory;
      // Built last because it depends on gatewayProvider.
      this.screenProvider = ProviderFactory3.provider(new DependencyProviderFactory(parser, gatewayProvider, screenSource, feedbackProvider, subjectFactory2, screenSource2, 11));
   }

   /**
    * The parent-getter provider this graph calls SwitchingProvider2 (the top-level unnamed.SwitchingProvider2 is a store
    * switch with other arguments): id picks the parent member.
    */
   static final class SwitchingProvider2 extends MainSwitchingProvider2 {
      /**
       * Adds no behaviour: the parent and id go straight to MainSwitchingProvider2.
       */
      SwitchingProvider2(MainDependencies parent, int id) {
         super(parent, id);
      }
   }

   /**
    * Each call reads repositoryProvider, a shared provider created at line 178.
    */
   public final MainStateStore getNavigator() {
      // The cast is checked only at run time, so a value of another type fails here with
      // ClassCastException. The value comes from SwitchingProvider4 over the parser,
      // sessionProvider and userDataFactory.
      return (MainStateStore)this.repositoryProvider.get();
   }

   /**
    * The main screen gets its view controller from screenProvider (DependencyProviderFactory case 11),
    * and the inputs of its panels (selected parking, reservation selection) from the application.
    */
   @Override
   public void inject(MainFlowFragment fragment) {
      // The view controller comes out of screenProvider, the end of the chain the constructor
      // built through gatewayProvider; a value of another type fails this cast.
      fragment.viewController = (MainViewController)this.screenProvider.get();
      ApplicationComponentImpl app = (ApplicationComponentImpl)this.componentParent;
      // Each extension getter wraps the application's scoped value under a fixed key in a fresh
      // Provider. get() is called at once, so the fragment keeps the input objects, not the
      // providers.
      fragment.selectedParkingInput = MainFlowInputBindingsKt.getSelectedParkingInputProvider(app).get();
      fragment.selectReservationInput = MainFlowInputBindingsKt.getSelectReservationInputProvider(app).get();
   }
}
