package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Provider
import ru.galnelio.data.mapper.feedback.FeedbackSubjectRealmToEntityMapper
import ru.galnelio.data.mapper.feedback.RemoteObjectToFeedbackSubjectMapper
import ru.galnelio.data.repositoryimpl.feedback.FeedbackListResultHandler
import ru.galnelio.data.repositoryimpl.feedback.FeedbackLocalDataStore
import ru.galnelio.data.repositoryimpl.feedback.FeedbackRepositoryImpl
import ru.galnelio.data.transformer.FeedbackJsonTransformer
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import ru.galnelio.coreconfiguration.appication.AppConfig
import ru.galnelio.coreconfiguration.city.repository.CitiesMapperImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.garrotor.buildflavors.remote.GzipRemoteServiceConfigImpl
import ru.garrotor.federal.di.app.ApplicationComponent
import ru.galnelio.data.mapper.account.AccountCommonToEntityMapper
import ru.galnelio.data.mapper.account.AccountRealmToEntityMapper
import ru.galnelio.data.mapper.legalentity.JsonToLegalEntityDriverInfoMapper
import ru.galnelio.data.mapper.legalentity.JsonToLimitSetMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverDataMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverRealmToEntityMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper
import ru.galnelio.data.mapper.account.LegalEntityVehicleToVehicleMapper
import ru.galnelio.data.mapper.account.NotificationsJsonToNotificationsMapper
import ru.galnelio.data.mapper.account.NotificationsToNotificationsJsonMapper
import ru.galnelio.data.mapper.account.UserJsonToUserMapper
import ru.galnelio.data.mapper.account.VehiclesJsonToVehiclesMapper
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.config.BankCardsBindProvidersJsonMapper
import ru.galnelio.data.mapper.bankcard.BankCardCommonToBankCardMapper
import ru.galnelio.data.mapper.bankcard.BankCardRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.bankcard.BankCardLocalDataStore
import ru.galnelio.data.transformer.BankCardJsonTransformer
import ru.galnelio.data.mapper.config.ConfigMapper
import ru.galnelio.data.mapper.config.ConfigRealmToEntityMapper
import ru.galnelio.data.mapper.config.ExtendedConfigToConfigMapper
import ru.galnelio.data.mapper.config.FeaturesJsonMapper
import ru.galnelio.data.mapper.config.MapOccupancyColorsStrategyJsonMapper
import ru.galnelio.data.mapper.config.ParkingCongestionRelevanceTimeoutJsonMapper
import ru.galnelio.data.mapper.config.PayMethodsEntityJsonMapper
import ru.galnelio.data.mapper.config.PaymentServicesHashJsonMapper
import ru.galnelio.data.mapper.config.RefillSumsJsonMapper
import ru.galnelio.data.mapper.config.TokenSettingsJsonMapper
import ru.galnelio.data.mapper.config.VehicleTypesJsonMapper
import ru.galnelio.data.mapper.payment.LegalEntityJsonToEntityMapper
import ru.galnelio.data.mapper.pushnotification.PushRecipientJsonMapper
import ru.galnelio.data.mapper.reservation.DriverJsonMapper
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.data.repositoryimpl.account.AccountLocalDataStore
import ru.galnelio.data.mapper.comparking.ComParkingJsonToComParkingEntityMapper
import ru.galnelio.data.mapper.comparking.ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper
import ru.galnelio.data.mapper.comparking.CostJsonToCostEntityMapper
import ru.galnelio.data.mapper.comparking.TransactionStateJsonToTransactionStateEntityMapper
import ru.galnelio.data.repositoryimpl.geojson.GeoJsonRepositoryImpl
import ru.galnelio.data.mapper.mapitem.GeoJsonRealmToFeatureMapper
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.config.ConfigLocalDataStore
import ru.galnelio.data.repositoryimpl.config.ConfigRepositoryImpl
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverLocalDataStore
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverRepositoryImpl
import ru.galnelio.data.repositoryimpl.reservation.ReservationEndedTodayLocalDataStore
import ru.galnelio.data.repositoryimpl.reservation.ReservationLocalDataStore
import ru.galnelio.data.resulthandler.account.AccountResultHandler
import ru.galnelio.data.transformer.AccountJsonTransformer
import ru.galnelio.data.transformer.ConfigJsonTransformer
import ru.galnelio.data.transformer.DriverItemAndLegalEntityJsonMerger
import ru.galnelio.data.transformer.LegalEntityDriverJsonTransformer
import ru.galnelio.data.transformer.PayMethodsJsonTransformer
import ru.galnelio.data.transformer.ReservationEndedTodayTransformer
import ru.galnelio.data.transformer.ReservationJsonTransformer
import ru.galnelio.data.transformer.UserJsonTransformer
import ru.galnelio.data.repositoryimpl.user.UserAccountLocalDataStore
import ru.galnelio.data.transformer.VehicleJsonTransformer
import ru.galnelio.data.transformer.VehicleTypeJsonTransformer
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import ru.galnelio.domain.entity.appconfig.AnalyticsConfig
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.entity.appconfig.DebugConfig
import ru.galnelio.domain.entity.appconfig.GooglePayConfig
import ru.galnelio.domain.entity.appconfig.MapBoundScale
import ru.galnelio.domain.usecase.city.ClearCityUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper
import ru.galnelio.domain.usecase.city.GetLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.settings.CheckNetworkAvailableUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.HasPermissionsBeenRequestedUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.SetHasPermissionsBeenRequestedUseCase
import ru.galnelio.data.repositoryimpl.selectedvehicle.SelectedVehicleRepositoryImpl
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.IsDefaultVehicleUseCase
import ru.galnelio.domain.usecase.selectvehicle.SetSelectedVehicleUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.usecase.appupdate.CheckUpdateUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.crashlytics.CrashlyticsInternalErrorUseCase
import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import ru.galnelio.data.mapper.category.CategoriesToJsonMapper
import ru.galnelio.data.mapper.category.CategoryCheckedToCategoryMapper
import ru.galnelio.data.mapper.category.CategoryCommonToCategoryMapper
import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.category.CategoryLocalDataStore
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.data.transformer.CategoryExtractChildrenJsonTransformer
import ru.galnelio.domain.usecase.city.AuthorizedCity
import ru.galnelio.domain.usecase.news.GetNewsLocalUseCase
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsChangingCityEventUseCase
import ru.galnelio.data.mapper.abonement.AbonementJsonToAbonementMapper
import ru.galnelio.data.mapper.abonement.DurationJsonToEntityMapper
import ru.galnelio.data.mapper.grant.ExpandOptionMapper
import ru.galnelio.data.mapper.grant.GrantCommonToGrantMapper
import ru.galnelio.data.mapper.grant.GrantRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.grant.GrantLocalDataStore
import ru.galnelio.data.repositoryimpl.grant.GrantRepositoryImpl
import ru.galnelio.data.transformer.AbonementJsonTransformer
import ru.galnelio.data.transformer.GrantJsonTransformer
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper
import ru.galnelio.domain.usecase.location.CheckLocationPermissionUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase
import ru.galnelio.data.mapper.payment.PaidGrantRealmToEntityMapper
import ru.galnelio.data.mapper.payment.PaymentCommonToEntityMapper
import ru.galnelio.data.mapper.payment.PaymentRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.payment.PaymentLocalDataStore
import ru.galnelio.data.repositoryimpl.payment.PaymentRepositoryImpl
import ru.galnelio.data.transformer.PaidGrantJsonTransformer
import ru.galnelio.data.transformer.PaymentJsonTransformer
import ru.galnelio.data.mapper.mapitem.MapItemRealmToMapItemMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper
import ru.galnelio.data.mapper.price.PricesJsonMapper
import ru.galnelio.data.mapper.zone.ZoneCommonToEntityMapper
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.reservation.ZoneLocalDataStore
import ru.galnelio.data.transformer.ZoneJsonTransformer
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfile
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfileUseCase

/**
 * The application component: built once by [ParkingApplication.createComponent] from its modules
 * (positional: each module stands at the place of the bindings it supplies) and the flavour's
 * [FedParkingDependencies]. Each binding is a provider that builds its object from the component's
 * other bindings on first use and keeps it for the life of the process. It is the dependencies
 * (XDependencies) that each feature's component is built from.
 */
class ApplicationComponentImpl(
    val accountModule: AccountModule,
    val contextModule: ContextModule,
    val coreModule: CoreModule,
    val statelessModule3: StatelessModule,
    val statelessModule4: StatelessModule,
    val statelessModule5: StatelessModule,
    val variantModule6: VariantModule,
    val variantModule7: VariantModule,
    val statelessModule8: StatelessModule,
    val variantBindingsModule9: VariantBindingsModule,
    val statelessModule10: StatelessModule,
    val statelessModule11: StatelessModule,
    val variantBindingsModule12: VariantBindingsModule,
    val statelessModule13: StatelessModule,
    val variantBindingsModule14: VariantBindingsModule,
    val statelessModule15: StatelessModule,
    val singleBindingModule16: SingleBindingModule,
    val variantFactoryModule17: VariantFactoryModule,
    val variantModule18: VariantModule,
    val variantBindingsModule19: VariantBindingsModule,
    val variantModule20: VariantModule,
    val variantModule21: VariantModule,
    val variantModule22: VariantModule,
    val variantModule23: VariantModule,
    val variantModule24: VariantModule,
    val statelessModule25: StatelessModule,
    val variantBindingsModule26: VariantBindingsModule,
    val statelessModule27: StatelessModule,
    val statelessModule28: StatelessModule,
    val statelessModule29: StatelessModule,
    val statelessModule30: StatelessModule,
    val statelessModule31: StatelessModule,
    val statelessModule32: StatelessModule,
    val statelessModule33: StatelessModule,
    val statelessModule34: StatelessModule,
    val statelessModule35: StatelessModule,
    val statelessModule36: StatelessModule,
    val statelessModule37: StatelessModule,
    val statelessModule38: StatelessModule,
    val variantModule39: VariantModule,
    val variantModule40: VariantModule,
    val statelessModule41: StatelessModule,
    val variantBindingsModule42: VariantBindingsModule,
    val statelessModule43: StatelessModule,
    val variantBindingsModule44: VariantBindingsModule,
    val statelessModule45: StatelessModule,
    val statelessModule46: StatelessModule,
    val statelessModule47: StatelessModule,
    val statelessModule48: StatelessModule,
    val variantProviderModule49: VariantProviderModule,
    val statelessModule50: StatelessModule,
    val statelessModule51: StatelessModule,
    val variantBindingsModule52: VariantBindingsModule,
    val statelessModule53: StatelessModule,
    val variantModule54: VariantModule,
    val variantModule55: VariantModule,
    val fedParkingDependencies: FedParkingDependencies
) : ApplicationComponent,
    AuthorizationDependencies, BankCardsDependencies, BenefitsDependencies, CitySelectionDependencies,
    ConfigStoreDependencies, DetailsDependencies, DialogReceiverDependencies, DraggableViewDependencies,
    EnterTicketDependencies, EvacuationDependencies, FilterDependencies, FineSuccessDependencies,
    FinesDependencies, GrantPayDependencies, KickConfirmationsDependencies, LayersDependencies,
    LegendDependencies, LostTicketDependencies, MainDependencies, MapContainerDependencies, MapDependencies,
    MapLiteDependencies, MenuDependencies, MenuViewDependencies, NavigatorDependencies,
    NearestPanelDependencies, PaymentAbonementDependencies, PaymentDependencies,
    PaymentHistoryContainerDependencies, ProfileDependencies, QrHistoryDependencies, QrScannerDependencies,
    RefillSettingsDependencies, RefillSuccessDependencies, RestoreEnterPinDependencies,
    RestoreNewPasswordDependencies, RestorePasswordDependencies, SearchDependencies,
    SelectAbonementDependencies, SelectReservationDependencies, SelectedParkingLiteDependencies,
    SelectedParkomatDependencies, SelectedTerminalDependencies, SettingsDependencies, SignInDependencies,
    SingInByEmailDependencies, SmsCodeDependencies, SuccessRestorePasswordEmailDependencies,
    SuccessRestorePasswordPhoneDependencies, SupportDependencies, VehiclesDependencies, ParentComponent,
    DependencyHolder, ComParkingSessionInfoDependencies, ComponentSource, ServiceComponent, SessionService, PlatformComponentHolder {

    /** The commercial parking payment screen's output (DependencyFactory4 11): the flow's router presenter over its inner mediator. */
    @JvmField
    val comParkingPresenterProvider: Provider<ComParkingPresenter> = Provider {
        scoped("comParkingPresenter") {
            ComParkingRouterPresenter(getRouter(), scoped("paymentComParkingAndInnerMediator") { ParkingDocRouter() })
        }
    }

    /** The lost-ticket screen's way out (ScreenDependencyProvider 1 -> its BackBindActionSource): back closes it through the app router. */
    @JvmField
    val lostTicketOutputProvider: Provider<LostTicketOutput> = Provider {
        object : LostTicketOutput {
            override fun back() {
                getRouter().exit()
            }
        }
    }

    /** The component itself, for the subcomponents that are built on it. */
    val applicationComponentImpl: ApplicationComponentImpl
        get() = this

    @JvmField
    val contextProvider: Provider<Context> = Provider { contextModule.context }

    @JvmField
    val buildConfigDepsProvider: Provider<BuildConfigDeps> = Provider { accountModule.buildConfigDeps }

    @JvmField
    val appConfigProvider: Provider<AppConfig> = single { fedParkingDependencies.appConfig }

    @JvmField
    val appVersionProvider: Provider<AppVersionRepository> =
        single { VersionInfo(buildConfigDepsProvider.get().appVersionName) }

    @JvmField
    val preferencesMigrationProvider: Provider<PreferencesMigration> = single { PreferencesMigration() }

    /** The store of the settings common to all cities. */
    @JvmField
    val commonLocalStorageProvider: Provider<LocalStorageService> =
        single { LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, contextProvider.get()) }

    /** The store of the settings of the current city. */
    @JvmField
    val cityLocalStorageProvider: Provider<LocalStorageService> =
        single { LocalStorageImpl(SharedPreferencesWrapper.secondarySharedPreferences, contextProvider.get()) }

    @JvmField
    val deviceInfoProvider: Provider<DeviceInfoProvider> =
        single { DeviceInfoProvider(contextProvider.get(), buildConfigDepsProvider.get().appVersionName) }

    @JvmField
    val installationIdGeneratorProvider: Provider<InstallationIdGenerator> = single {
        InstallationIdGenerator(
            commonLocalStorageProvider.get(),
            InstallationIdGenerator.INSTALLATION_ID_KEY,
            deviceInfoProvider.get(),
            UuidGenerator()
        )
    }

    @JvmField
    val cityLocalRepositoryProvider: Provider<CityLocalRepositoryImpl> = single {
        CityLocalRepositoryImpl(
            contextProvider.get(),
            CitiesMapperImpl(),
            VersionMapperImpl(),
            CityMergePatch(),
            CityLocalStorageImpl(commonLocalStorageProvider.get())
        )
    }

    @JvmField
    val appSettingsRepositoryProvider: Provider<AppSettingsRepository> =
        single { AppSettingsRepositoryImpl(cityLocalStorageProvider.get(), commonLocalStorageProvider.get()) }

    @JvmField
    val crashlyticsRepositoryProvider: Provider<CrashlyticsRepository> = single {
        CrashlyticsRepositoryImpl(FirebaseCrashlytics.getInstance(), appSettingsRepositoryProvider.get())
    }

    @JvmField
    val analyticsTrackerProvider: Provider<AnalyticsTracker> =
        single { AnalyticsManager(AnalyticListenerList(), cityLocalRepositoryProvider.get()) }

    @JvmField
    val routerProvider: Provider<AppRouter> = Provider { AppRouter.instance }

    /** The router's command queue, which the main activity attaches its navigator to. */
    @JvmField
    val navigatorHolderProvider: Provider<NavigatorOwner> = Provider { routerProvider.get().navigatorHolder }

    /** Follows the screens that the main activity shows; one for the app, shared with the map. */
    @JvmField
    val screenListenerProvider: Provider<ScreenListener> = single { ScreenListenerImpl() }

    /** Google Pay for the activities that pay (BaseGooglePayActivity). */
    @JvmField
    val mobileServicePayManagerProvider: Provider<MobileServicePayManager> =
        single { MobileServicePayManager(contextProvider.get()) }

    @JvmField
    val locationProviderProvider: Provider<LocationProvider> = single { LocationProvider() }

    /**
     * The device's language, handed wherever AbonementSource, SystemLocaleRepository, TokenProvider
     * or LanguageProvider is asked for (RepositoryFactory's fifth provider, DependencyFactory5's
     * second, GetSystemLanguageUseCase, NewsRepositoryImpl's preferences).
     */
    @JvmField
    val abonementSourceProvider: Provider<AbonementSourceImpl> = single { AbonementSourceImpl() }

    /** The city settings, as the use cases ask for them. */
    @JvmField
    val cityRepositoryProvider: Provider<CityRepository> = Provider { cityLocalRepositoryProvider.get() }

    /** The app's update state, that the main store's update effects report to. */
    @JvmField
    val appUpdateRepositoryProvider: Provider<AppUpdateRepositoryImpl> = single { AppUpdateRepositoryImpl() }

    @JvmField
    val resourceManagerProvider: Provider<ResourceManager> = single { ResourceManagerImpl(contextProvider.get()) }

    /** The chat bot: the app's repository; it keeps the city's chat bot integration (UseCaseLambda 7 reads it). */
    @JvmField
    val chatBotApiProvider: Provider<ChatBotApi> = single {
        ChatBotRepositoryImpl(
            IntegrationDataProvider(
                commonLocalStorageProvider.get(),
                timeManagerProvider.get(),
                authRepositoryProvider.get(),
                getAuthorizedCityUseCase(),
                remoteServiceProvider.get()
            )
        )
    }

    /** The app's clock. */
    @JvmField
    val timeManagerProvider: Provider<TimeManager> = single { TimeManager(contextProvider.get()) }

    /** The client of the city's parking and sign-in servers, with the app's default headers. */
    @JvmField
    val remoteServiceProvider: Provider<HttpClientImpl> = single {
        HttpClientImpl(GzipRemoteServiceConfigImpl(cityLocalRepositoryProvider.get(), buildConfigDepsProvider.get(), false))
    }

    /** Realm's configuration: resolving it initializes Realm and makes it the default one. */
    @JvmField
    val realmConfigurationProvider: Provider<RealmConfiguration> = single {
        Realm.init(contextProvider.get())
        RealmConfiguration.Builder().build().also { Realm.setDefaultConfiguration(it) }
    }

    /** The Realm store of the data layer, on the default configuration. */
    @JvmField
    val localServiceProvider: Provider<RealmProvider> = single { realmConfigurationProvider.get(); RealmProvider() }

    /** Where the sign-in session reports what became of a profile's tokens. */
    @JvmField
    val profileEventBusProvider: Provider<ProfileEventBus> = single { ProfileEventBus() }

    /** The sign-in tokens of each city's profile, encrypted in the profile's preferences. */
    @JvmField
    val authTokenStoreProvider: Provider<AuthTokenStore> = single {
        AuthTokenStore(
            ProfileStorage(commonLocalStorageProvider.get()),
            CryptService(),
            timeManagerProvider.get(),
            TokenRefresher(remoteServiceProvider.get(), cityRepositoryProvider.get()),
            profileEventBusProvider.get(),
            Base64Encoder()
        )
    }

    /** Sign-in with the city's sign-in service; also the active city's profile (CityStateSource). */
    @JvmField
    val authRepositoryProvider: Provider<AuthRepository> = single {
        AuthRepositoryImpl(
            remoteServiceProvider.get(),
            authTokenStoreProvider.get(),
            OAuth2DataJsonToOAuth2DataMapper(),
            cityLocalStorageProvider.get(),
            commonLocalStorageProvider.get(),
            ConfirmSaltJsonToStringMapper(),
            cityRepositoryProvider.get()
        )
    }

    /** What the application opens the authorized city's preferences with at start. */
    @JvmField
    val cityInitializerProvider: Provider<CityInitializer> =
        single { CityInitializer(authRepositoryProvider.get(), contextProvider.get()) }

    /** The server requests and the Realm reads of the repositories, for the authorized city. */
    @JvmField
    val entityProviderWrapperProvider: Provider<EntityProviderWrapper> = single {
        EntityProviderWrapper(remoteServiceProvider.get(), localServiceProvider.get(), authRepositoryProvider.get())
    }

    /** Gated (barrier) parkings' costs and payments, over the repositories' server requests. */
    @JvmField
    val gatedParkingRepositoryProvider: Provider<GatedParkingRepository> = single {
        GatedParkingRepositoryImpl(
            entityProviderWrapperProvider.get(),
            ru.galnelio.data.mapper.gatedparking.GatedParkingCostMapper(ru.galnelio.data.mapper.legalentity.LegalEntityDriversCostInfoDataMapper()),
            ru.galnelio.data.mapper.gatedparking.GatedParkingPaymentMapper()
        )
    }

    /** The city's mobile config, kept in Realm. */
    @JvmField
    val configRepositoryProvider: Provider<ConfigRepositoryImpl> = single {
        val abonementSource = abonementSourceProvider.get()
        ConfigRepositoryImpl(
            entityProviderWrapperProvider.get(),
            ConfigRealmToEntityMapper(
                PayMethodsEntityJsonMapper(),
                FeaturesJsonMapper(),
                PaymentServicesHashJsonMapper(),
                VehicleTypesJsonMapper(),
                RefillSumsJsonMapper(),
                BankCardsBindProvidersJsonMapper(),
                TokenSettingsJsonMapper(),
                MapOccupancyColorsStrategyJsonMapper(),
                ParkingCongestionRelevanceTimeoutJsonMapper()
            ),
            ConfigMapper(),
            ConfigLocalDataStore(
                localServiceProvider.get(),
                ConfigJsonTransformer(abonementSource, VehicleTypeJsonTransformer(), PayMethodsJsonTransformer(abonementSource))
            ),
            abonementSource,
            cityRepositoryProvider.get(),
            ExtendedConfigToConfigMapper()
        )
    }

    /** Google Pay's availability on this device (GooglePayAvailabilityChecker answers: not available). */
    @JvmField
    val googlePayAvailabilityCheckerProvider: Provider<GooglePayAvailabilityChecker> =
        single { GooglePayAvailabilityChecker() }

    /** Keeps the Google Pay status under the "google_pay" key of the common settings. */
    @JvmField
    val googlePaySaverProvider: Provider<GooglePaySaver> = single {
        GooglePayRepositoryImpl(
            "google_pay",
            commonLocalStorageProvider.get(),
            appConfigProvider.get().googlePay.isGooglePayEnabled
        )
    }

    /** The Google Pay status that the payment-method loaders read; one for the app (the repository caches the status). */
    val googlePayHelper: GooglePayHelper by lazy {
        val repository = googlePaySaverProvider.get() as GooglePayRepository
        GooglePayStatusProvider(GetGooglePayStatusUseCase(repository), repository)
    }

    /**
     * The app's visibility, from the lifecycle of its activities: registered with the application
     * when the component is built (in Application.onCreate, before any activity starts).
     */
    @JvmField
    val appVisibilityProvider: Provider<ActivityLifecycleTracker> = ActivityLifecycleTracker().let { tracker ->
        contextModule.application.registerActivityLifecycleCallbacks(tracker)
        Provider { tracker }
    }

    /** Whether the app is in the foreground, was just restored from the background, or starts for the first time. */
    @JvmField
    val lifecycleRepositoryProvider: Provider<LifecycleRepository> =
        single { LifecycleRepositoryImpl(appVisibilityProvider.get()) }

    @JvmField
    val notificationHelperProvider: Provider<NotificationHelper> =
        single { NotificationHelper(resourceManagerProvider.get(), buildConfigDepsProvider.get()) }

    /** The push recipient of this installation on the city's server. */
    @JvmField
    val remotePushNotificationRepositoryProvider: Provider<RemotePushNotificationRepository> = single {
        PushRecipientRepositoryImpl(
            remoteServiceProvider.get(),
            authRepositoryProvider.get(),
            entityProviderWrapperProvider.get(),
            PushRecipientJsonMapper(),
            commonLocalStorageProvider.get()
        )
    }

    /** What the device allows the app: notifications and location. */
    @JvmField
    val deviceSettingsRepositoryProvider: Provider<DeviceSettingsRepository> =
        single { DeviceSettingsRepositoryImpl(contextProvider.get()) }

    /** Turns the errors of the background work into the messages shown to the user. */
    @JvmField
    val showErrorMessageResolverProvider: Provider<ErrorMessageMapper> =
        single { ErrorMessageMapper(resourceManagerProvider.get()) }

    /** The home-screen widgets' data, which the repositories update as they store. */
    @JvmField
    val widgetRepositoryProvider: Provider<SyncListener> =
        single { WidgetUpdater(contextProvider.get(), getAuthorizedCityUseCase()) }

    /** The city's settings, observable key by key. */
    @JvmField
    val observableLocalStorageProvider: Provider<ObservableLocalStorageService> =
        single { ObservableLocalStorageServiceImpl(cityLocalStorageProvider.get()) }

    /** The user's account ("accounts/me"), kept in Realm. */
    @JvmField
    val accountRepositoryProvider: Provider<AccountRepository> = single {
        AccountRepositoryImpl(
            entityProviderWrapperProvider.get(),
            AccountRealmToEntityMapper(
                UserJsonToUserMapper(),
                VehiclesJsonToVehiclesMapper(),
                NotificationsJsonToNotificationsMapper(),
                LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper()
            ),
            AccountCommonToEntityMapper(),
            LegalEntityVehicleToVehicleMapper(),
            cityLocalStorageProvider.get(),
            localServiceProvider.get(),
            AccountLocalDataStore(
                localServiceProvider.get(),
                AccountJsonTransformer(UserJsonTransformer(), VehicleJsonTransformer()),
                UpdateWidgetDataUseCase(widgetRepositoryProvider.get())
            ),
            NotificationsToNotificationsJsonMapper(),
            AccountResultHandler(),
            cityRepositoryProvider.get(),
            ContextHolder3(contextProvider.get()),
            observableLocalStorageProvider.get()
        )
    }

    /** Syncs the account, and the legal entity's driver record with it (the main store's sync on foreground). */
    @JvmField
    val accountSyncHostProvider: Provider<AccountSyncHost> = single {
        AccountSyncHost(
            accountRepositoryProvider.get(),
            LegalEntityDriverViewModel(legalEntityDriverRepositoryProvider.get())
        )
    }

    /** The legal entity's drivers of the user's account, kept in Realm. */
    @JvmField
    val legalEntityDriverRepositoryProvider: Provider<LegalEntityDriverRepositoryImpl> = single {
        LegalEntityDriverRepositoryImpl(
            entityProviderWrapperProvider.get(),
            LegalEntityDriverDataMapper(),
            LegalEntityDriverRealmToEntityMapper(JsonToLegalEntityDriverInfoMapper(), JsonToLimitSetMapper()),
            LegalEntityDriverLocalDataStore(
                localServiceProvider.get(),
                LegalEntityDriverJsonTransformer(DriverItemAndLegalEntityJsonMerger())
            )
        )
    }

    /** The difference between the server's clock and the device's, kept in the city's settings. */
    @JvmField
    val timeRepositoryProvider: Provider<TimeRepository> = single {
        TimeRepository(
            remoteServiceProvider.get(),
            cityLocalStorageProvider.get(),
            observableLocalStorageProvider.get(),
            UpdateWidgetDataUseCase(widgetRepositoryProvider.get())
        )
    }

    /**
     * The user's reservations, kept in Realm, with the mappers and stores that the reservation use cases take from
     * the repository (ComponentHolder5, as ProviderFactory builds it).
     */
    @JvmField
    val reservationRepositoryProvider: Provider<ReservationRepository> = single {
        ComponentHolder5(
            cityLocalStorageProvider.get(),
            ru.galnelio.data.mapper.common.IntegerObjectMapper(),
            ru.galnelio.data.mapper.reservation.CostDataMapper(
                ru.galnelio.data.mapper.reservation.ReservationIntervalsDataMapper(),
                ru.galnelio.data.mapper.reservation.ReservationGrantDataMapper(),
                ru.galnelio.data.mapper.legalentity.LegalEntityDriversCostInfoDataMapper()
            ),
            ru.galnelio.data.mapper.reservation.PastReservationInfoEntityMapper(
                ru.galnelio.data.mapper.reservation.ReservationDurationConfigurationEntityMapper()
            ),
            ru.galnelio.data.mapper.reservation.ReservationListEntityDataMapper(DriverJsonMapper(), DriverItemAndLegalEntityJsonMerger()),
            ReservationRealmToEntityMapper(
                DriverItemAndLegalEntityJsonMerger(),
                DriverJsonMapper(),
                LegalEntityJsonToEntityMapper()
            ),
            ru.galnelio.data.mapper.reservation.ReservationWrapperEntityDataMapper(
                ru.galnelio.data.mapper.reservation.ReservationListEntityDataMapper(DriverJsonMapper(), DriverItemAndLegalEntityJsonMerger())
            ),
            ru.galnelio.data.mapper.reservation.UpdatedCostDataMapper(
                ru.galnelio.data.mapper.reservation.ReservationIntervalsDataMapper(),
                ru.galnelio.data.mapper.reservation.ReservationGrantDataMapper(),
                ru.galnelio.data.mapper.legalentity.FailedLimitDataMapper(),
                ru.galnelio.data.mapper.legalentity.LegalEntityDriverInfoDataMapper(),
                ru.galnelio.data.mapper.legalentity.LegalEntityDataMapper()
            ),
            entityProviderWrapperProvider.get(),
            ReservationEndedTodayLocalDataStore(ReservationEndedTodayTransformer(), localServiceProvider.get()),
            ReservationLocalDataStore(
                localServiceProvider.get(),
                ReservationJsonTransformer(),
                UpdateWidgetDataUseCase(widgetRepositoryProvider.get())
            ),
            ru.galnelio.data.repositoryimpl.reservation.ReservationWrapperLocalDataStore(localServiceProvider.get()),
            abonementSourceProvider.get(),
            localServiceProvider.get()
        )
    }

    /** The user's data kept on the device: the email that still waits for confirmation. */
    @JvmField
    val userRepositoryProvider: Provider<UserRepository> = single {
        NotConfirmedEmailRepository(
            entityProviderWrapperProvider.get(),
            observableLocalStorageProvider.get(),
            accountRepositoryProvider.get(),
            UserAccountLocalDataStore(localServiceProvider.get(), UserJsonTransformer())
        )
    }

    /** The app screen's output, that the main store navigates through; one for the app. */
    @JvmField
    val mainOutputProvider: Provider<ActionContextScope> = single { UpdateNavigatorImpl(routerProvider.get()) }

    /**
     * Whether the user left the reservation reminders' notification channels on: the channels are
     * named by the settings' texts (as the settings screen looks them up).
     */
    @JvmField
    val notificationChannelGatewayProvider: Provider<NotificationChannelGateway> = single {
        val resourceManager = resourceManagerProvider.get()
        AppContextHolder(
            contextProvider.get(),
            resourceManager.getString(CommonStringIds.settings_notify_before_parking_reservation_end),
            resourceManager.getString(CommonStringIds.settings_notify_15_minutes_before_parking_reservation_end)
        )
    }

    /** The in-app update manager (the main store's update check). */
    @JvmField
    val updateConfigProvider: Provider<PlayUpdateManager> = single {
        PlayUpdateManager(
            contextProvider.get(),
            CheckUpdateUseCase(
                getAuthorizedCityUseCase(),
                object : InstallInfo {
                    override val appVersion: String = buildConfigDepsProvider.get().appVersionName
                }
            ),
            IsAppInBackgroundUseCase(lifecycleRepositoryProvider.get())
        )
    }

    /** The city settings, under the name the map sync reads them by. */
    @JvmField
    val citiesRepositoryProvider: Provider<CityRepository> = cityRepositoryProvider

    /** The app's settings, under the name the map sync reads them by. */
    @JvmField
    val syncPreferencesProvider: Provider<AppSettingsRepository> = appSettingsRepositoryProvider

    /** When each kind of map object was last synced, kept in Realm. */
    @JvmField
    val syncInfoRepositoryProvider: Provider<SyncInfoRepository> = single { SyncInfoRepositoryImpl(localServiceProvider.get()) }

    /** The flavour's build settings ([AppConfig]) as the domain reads them. */
    fun getApplicationConfig(): ApplicationConfig {
        val config = appConfigProvider.get()
        val scale = config.mapBoundsScaleFactor
        return ApplicationConfig(
            config.isCheckRemoteCity,
            config.getUrlRemoteConfig,
            config.isShowAllCategories,
            DebugConfig(config.debugAndMonitoring.isMonitoringEnabled),
            AnalyticsConfig(config.analytics.isFireBaseAnalyticsEnable, config.analytics.isFlurryEnabled),
            GooglePayConfig(config.googlePay.isGooglePayEnabled),
            MapBoundScale(scale.ZOOM_MORE_0_LESS_16, scale.ZOOM_MORE_16_LESS_17, scale.ZOOM_MORE_17_LESS_18, scale.ZOOM_MORE_18),
            config.isRedesign
        )
    }

    /** [getApplicationConfig], under the name the map sync uses. */
    fun applicationConfig(): ApplicationConfig = getApplicationConfig()

    /** [getTimeManager], under the name the map sync uses. */
    fun timeManager(): TimeManager = getTimeManager()

    fun getConfigUseCase(): GetConfigUseCase = GetConfigUseCase(configRepositoryProvider.get())

    fun getActualCity(): GetActualCityUseCase = GetActualCityUseCase(cityRepositoryProvider.get())

    fun getCitiesUseCase(): GetCitiesUseCase = GetCitiesUseCase(cityRepositoryProvider.get())

    fun getCityByIdUseCase(): GetCityByIdUseCase = GetCityByIdUseCase(getCitiesUseCase())

    fun getClearCityUseCase(): ClearCityUseCase = ClearCityUseCase(cityRepositoryProvider.get())

    fun getReservationLocalById(): GetReservationLocalByIdUseCase =
        GetReservationLocalByIdUseCase(reservationRepositoryProvider.get())

    internal fun getCityToViewModelMapper(): CityToViewModelMapper = CityToViewModelMapper()

    internal fun getCityWithDistanceToViewModelMapper(): CityWithDistanceToViewModelMapper =
        CityWithDistanceToViewModelMapper(getResourceManager())

    internal fun getCitiesWithDistanceUseCase(): GetCitiesWithDistanceUseCase = GetCitiesWithDistanceUseCase(getCitiesUseCase())

    fun getLastAuthorizedCityIdUseCase(): GetLastAuthorizedCityIdUseCase =
        GetLastAuthorizedCityIdUseCase(cityRepositoryProvider.get())

    fun getCheckNetworkAvailableUseCase(): CheckNetworkAvailableUseCase =
        CheckNetworkAvailableUseCase(deviceSettingsRepositoryProvider.get())

    fun getCheckLocationEnableUseCase(): CheckLocationEnableUseCase =
        CheckLocationEnableUseCase(deviceSettingsRepositoryProvider.get())

    fun getReservationsLocalUseCase(): GetReservationsLocalUseCase =
        GetReservationsLocalUseCase(reservationRepositoryProvider.get())

    fun getLegalEntityDriversByIdsLocalUseCase(): GetLegalEntityDriversByIdsLocalUseCase =
        GetLegalEntityDriversByIdsLocalUseCase(legalEntityDriverRepositoryProvider.get())

    /** Whether the app has already asked the user for its permissions. */
    @JvmField
    val permissionsRepositoryProvider: Provider<PermissionsRepository> = single { PermissionsRepositoryImpl(contextProvider.get()) }

    /** The vehicle picked for the next payment, shared by the screens for the life of the process. */
    @JvmField
    val selectedVehicleRepositoryProvider: Provider<SelectedVehicleRepository> = single { SelectedVehicleRepositoryImpl() }

    fun getHasPermissionsBeenRequestedUseCase(): HasPermissionsBeenRequestedUseCase =
        HasPermissionsBeenRequestedUseCase(permissionsRepositoryProvider.get())

    fun getSetHasPermissionsBeenRequestedUseCase(): SetHasPermissionsBeenRequestedUseCase =
        SetHasPermissionsBeenRequestedUseCase(permissionsRepositoryProvider.get())

    fun getSetSelectedVehicleUseCase(): SetSelectedVehicleUseCase =
        SetSelectedVehicleUseCase(selectedVehicleRepositoryProvider.get())

    fun getVehicleWithDefaultFlagByVrpLocalUseCase(): GetVehicleWithDefaultFlagByVrpLocalUseCase {
        val accountRepository = accountRepositoryProvider.get()
        return GetVehicleWithDefaultFlagByVrpLocalUseCase(
            GetVehicleByVrpLocalUseCase(accountRepository),
            IsDefaultVehicleUseCase(accountRepository)
        )
    }

    /** [getVehicleWithDefaultFlagByVrpLocalUseCase], under the name the map screens use. */
    fun getVehicleWithDefaultFlagByVrpLocal(): GetVehicleWithDefaultFlagByVrpLocalUseCase =
        getVehicleWithDefaultFlagByVrpLocalUseCase()

    /** Where the sign-in session reports what became of a profile's tokens. */
    fun getEventSender(): EventSender = profileEventBusProvider.get()

    /** The currency of the authorized city, for the prices the screens show. */
    fun getCurrencyResolver(): CurrencyResolver = CurrencyResolver(getResourceManager(), getAuthorizedCityUseCase())

    fun getConfigLocalUseCase(): GetConfigLocalUseCase = GetConfigLocalUseCase(configRepositoryProvider.get())

    /** [getConfigLocalUseCase], under the name the screens' factories use. */
    fun getConfigLocal(): GetConfigLocalUseCase = getConfigLocalUseCase()

    fun getContext(): Context = contextProvider.get()

    fun getRouter(): AppRouter = routerProvider.get()

    fun getTimeManager(): TimeManager = timeManagerProvider.get()

    /** The active city's profile: the sign-in repository. */
    fun getCityStateSource(): CityStateSource = authRepositoryProvider.get()

    /** The resource manager, under the name the store factories use. */
    fun getDataSource(): ResourceManager = getResourceManager()

    fun getResourceManager(): ResourceManager = resourceManagerProvider.get()

    /** A new error handler, that reports internal errors to Crashlytics. */
    fun getErrorHandler(): ErrorHandler =
        ErrorHandler(CrashlyticsInternalErrorUseCase(crashlyticsRepositoryProvider.get()), getResourceManager())

    /** [getErrorHandler], under the name the fix-parking screen uses. */
    fun getErrorResolver(): ErrorHandler = getErrorHandler()

    /** The bank cards screen's reads ([BankCardsDependencies]); the other screens use these names too. */
    override fun resourceManager(): ResourceManager = getResourceManager()

    override fun currencyProvider(): CurrencyProvider = getCurrencyResolver()

    override fun errorResolutionByCase(): ErrorOccurredResolutionByCase = getErrorHandler()

    /** [getResourceManager] and [getCurrencyResolver] as properties, the names the fine success screen reads. */
    val resourceManager: ResourceManager
        @JvmName("resourceManagerValue") get() = getResourceManager()

    val currencyProvider: CurrencyProvider
        @JvmName("currencyProviderValue") get() = getCurrencyResolver()

    /** The actions that the web pages (card binding, payment) send back to the screens that opened them. */
    @JvmField
    val webViewActionRepositoryProvider: Provider<WebViewActionRepository> = single { WebViewActionListenerImpl() }

    /** The user's bank cards ("accounts/me/bankcards"), kept in Realm. */
    @JvmField
    val bankCardRepositoryProvider: Provider<BankCardRepository> = single {
        BankCardRepositoryImpl(
            BankCardCommonToBankCardMapper(),
            BankCardRealmToEntityMapper(),
            entityProviderWrapperProvider.get(),
            BankCardLocalDataStore(localServiceProvider.get(), BankCardJsonTransformer())
        )
    }

    /** The app's analytics events, sent through its one tracker. */
    @JvmField
    val analyticsRepositoryProvider: Provider<AnalyticsRepository> =
        single { AnalyticsRepositoryImpl(analyticsTrackerProvider.get() as AnalyticsManager) }

    fun getAnalyticsChangingCityEventUseCase(): AnalyticsChangingCityEventUseCase =
        AnalyticsChangingCityEventUseCase(analyticsRepositoryProvider.get())

    /**
     * The feature previews offered on the main screen, in the order they are offered, and the keys
     * of those viewed (kept in the city's observable settings). The same list as the store
     * factory's previews (SwitchProviderFactory 5), less SecondaryFeaturePreview, which the app
     * does not declare.
     */
    @JvmField
    val featurePreviewRepositoryProvider: Provider<FeaturePreviewRepository> = single {
        val resourceManager = resourceManagerProvider.get()
        FeaturePreviewRepositoryImpl(
            listOf(
                RefillFeaturePreview(resourceManager),
                ReservationsFeaturePreview(resourceManager),
                CakeFeaturePreview(resourceManager)
            ),
            observableLocalStorageProvider.get()
        )
    }

    /** The draggable panel's listeners, one list for the app (the map, its panels and its menu). */
    @JvmField
    val draggableListenersModificator: Provider<ListenerMulticaster> = single { ListenerMulticaster() }

    /** Where the map's nearest panel sends its clicks (the map panels' coordinator), as ComponentProvider 13 takes it. */
    @JvmField
    val dataSource: Provider<ClickOutput> = Provider { getClickOutput() }

    /** The subject picked on the feedback subjects screen, handed to the feedback screen. */
    @JvmField
    val feedbackSubjectActionRepositoryProvider: Provider<FeedbackSubjectActionRepository> =
        single { FeedbackSubjectListenerImpl() }

    /** The zone search's output: the zone picked goes back to the screen that opened the search. */
    @JvmField
    val searchOutputProvider: Provider<SearchOutput> = single { ZoneSelectionOutputImpl(routerProvider.get()) }

    /** The version of the map objects' data, kept in the city's settings. */
    @JvmField
    val quadKeyRepositoryProvider: Provider<QuadKeyRepository> =
        single { QuadKeyRepositoryImpl(cityLocalStorageProvider.get()) }

    fun changeVersionUseCase(): ChangeVersionUseCase =
        ChangeVersionUseCase(quadKeyRepositoryProvider.get(), getTimeManager())

    /** [getAuthorizedCity], under the name the map sync uses. */
    fun authorizedCity(): AuthorizedCity = getAuthorizedCity()

    /** The news of the city, kept in Realm. */
    @JvmField
    val newsRepositoryProvider: Provider<NewsRepository> = single {
        NewsRepositoryImpl(
            entityProviderWrapperProvider.get(),
            NewsRealmToEntityMapper(),
            abonementSourceProvider.get(),
            remoteServiceProvider.get(),
            localServiceProvider.get(),
            getCityStateSource()
        )
    }

    fun getNewsLocal(): GetNewsLocalUseCase = GetNewsLocalUseCase(newsRepositoryProvider.get(), abonementSourceProvider.get())

    /** The map objects' categories and which of them the user shows, kept in Realm. */
    @JvmField
    val categoriesRepositoryProvider: Provider<CategoryRepository> = single {
        val cityRepository = cityRepositoryProvider.get()
        CategoryRepositoryImpl(
            CategoriesToJsonMapper(cityRepository),
            CategoryCheckedToCategoryMapper(),
            CategoryCommonToCategoryMapper(),
            entityProviderWrapperProvider.get(),
            CategoryLocalDataStore(localServiceProvider.get(), CategoryExtractChildrenJsonTransformer(cityRepository)),
            appVersionProvider.get(),
            cityLocalRepositoryProvider.get(),
            abonementSourceProvider.get(),
            localServiceProvider.get()
        )
    }

    /** The user's grants (benefits), kept in Realm. */
    @JvmField
    val grantRepositoryProvider: Provider<GrantRepository> = single {
        val abonementSource = abonementSourceProvider.get()
        GrantRepositoryImpl(
            entityProviderWrapperProvider.get(),
            localServiceProvider.get(),
            GrantCommonToGrantMapper(),
            GrantRealmToEntityMapper(ExpandOptionMapper(), AbonementJsonToAbonementMapper(DurationJsonToEntityMapper())),
            GrantLocalDataStore(
                localServiceProvider.get(),
                GrantJsonTransformer(abonementSource, AbonementJsonTransformer(abonementSource))
            ),
            appVersionProvider.get()
        )
    }

    /** Starts and stops the map objects' sync (StartSyncUseCase / StopSyncUseCase). */
    @JvmField
    val mapObjectsSyncherProvider: Provider<MapObjectsSyncher> =
        single { CityLocalDataSource(contextProvider.get(), cityRepositoryProvider.get()) }

    fun getAuthorizedCityUseCase(): GetAuthorizedCityUseCase = GetAuthorizedCityUseCase(cityRepositoryProvider.get())

    /** The ticket read by the QR scanner, handed to the enter-ticket screen: one for the app. */
    @JvmField
    val subjectStoreProvider: Provider<SubjectStore> = single { SubjectStore() }

    /** The city's parking zones, kept in Realm (built as RepositoryFactory's zone kind builds them). */
    @JvmField
    val zonesRepositoryProvider: Provider<ZoneRepository> = single {
        ZoneRepositoryImpl(
            Provider { ZoneLocalDataStore(localServiceProvider.get(), ZoneJsonTransformer()) },
            ZoneCommonToEntityMapper(),
            ZoneRealmToEntityMapper(LocationJsonMapper(), PricesJsonMapper()),
            entityProviderWrapperProvider.get(),
            appVersionProvider.get(),
            cityRepositoryProvider.get(),
            abonementSourceProvider.get()
        )
    }

    /**
     * The map items and GeoJSON layers of the authorized city, kept in Realm (the map sync writes them,
     * ClearMapObjectsUseCase drops them).
     */
    @JvmField
    val mapItemsRepositoryProvider: Provider<MapItemsRepositoryImpl> = single {
        MapItemsRepositoryImpl(
            entityProviderWrapperProvider.get(),
            localServiceProvider.get(),
            MapItemRealmToMapItemMapper(LocationJsonMapper()),
            MapItemToGeoJsonMapper(),
            cityRepositoryProvider.get()
        )
    }

    /** The GeoJSON layers of the authorized city, kept in Realm (the map sync writes them, the map reads them by tile). */
    val geoJsonRepositoryProvider: Provider<GeoJsonRepositoryImpl> = single {
        GeoJsonRepositoryImpl(localServiceProvider.get(), GeoJsonRealmToFeatureMapper(), cityRepositoryProvider.get())
    }

    /**
     * Commercial (barrier) parkings through the city server's gateway; one for the app, so the
     * gateway token headers are kept until the access token expires (its expiry is the stored one).
     */
    @JvmField
    val comParkingRepositoryProvider: Provider<ComParkingRepository> = single {
        ComParkingRepositoryImpl(
            remoteServiceProvider.get(),
            accountRepositoryProvider.get(),
            authRepositoryProvider.get(),
            CostJsonToCostEntityMapper(),
            ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper(),
            TransactionStateJsonToTransactionStateEntityMapper(),
            ComParkingJsonToComParkingEntityMapper(),
            timeManagerProvider.get()
        ) { token ->
            val cityId = (authRepositoryProvider.get() as AuthRepositoryImpl).cityId
            authTokenStoreProvider.get().getAccessToken(StoredProfile(cityId))?.takeIf { it.value == token }?.expirationDate
        }
    }

    fun getZoneByNumberLocalUseCase(): GetZoneByNumberLocalUseCase = GetZoneByNumberLocalUseCase(zonesRepositoryProvider.get())

    internal fun getSetActiveProfileUseCase(): SetActiveProfileUseCase =
        SetActiveProfileUseCase(SetActiveProfile(getCityStateSource(), getAuthorizedCity()))

    /** The plate number formatter of the authorized city. */
    fun vrpFormatter(): VrpFormatter = PlateNumberFormatter(getAuthorizedCityUseCase())

    /** [getErrorHandler], [getResourceManager] and [getCurrencyResolver] under the names the screens' injectors use. */
    fun errorHandler(): ErrorHandler = getErrorHandler()

    fun provideErrorHandler(): ErrorHandler = getErrorHandler()

    fun provideErrorResolutionByCase(): ErrorOccurredResolutionByCase = getErrorHandler()

    fun provideResourceManager(): ResourceManager = getResourceManager()

    fun provideCurrencyResolver(): CurrencyResolver = getCurrencyResolver()

    val currencyResolver: CurrencyResolver
        @JvmName("currencyResolverValue") get() = getCurrencyResolver()

    /** Whether the app may read the device's location (city selection). */
    fun getCheckLocationPermissionUseCase(): CheckLocationPermissionUseCase =
        CheckLocationPermissionUseCase(LocationRepositoryImpl(getContext(), commonLocalStorageProvider.get()))

    /** The account's context (its account and actual reservations): one for the app, it keeps the shared stream. */
    fun getAccountContext(): GetAccountContextUseCase = scoped("accountContext") {
        GetAccountContextUseCase(
            GetActualReservationsLocalUseCase(reservationRepositoryProvider.get(), getTimeManager()),
            GetAccountLocalUseCase(accountRepositoryProvider.get())
        )
    }

    /** The user's payments history ("accounts/me/payments"), kept in Realm. */
    @JvmField
    val paymentRepositoryProvider: Provider<PaymentRepository> = single {
        val abonementSource = abonementSourceProvider.get()
        PaymentRepositoryImpl(
            entityProviderWrapperProvider.get(),
            localServiceProvider.get(),
            PaymentCommonToEntityMapper(),
            PaymentRealmToEntityMapper(PaidGrantRealmToEntityMapper(), LegalEntityJsonToEntityMapper()),
            PaymentLocalDataStore(localServiceProvider.get(), PaymentJsonTransformer(PaidGrantJsonTransformer(abonementSource))),
            abonementSource
        )
    }

    /** The main menu's items, kept once built: one for the app. */
    @JvmField
    val menuRepositoryProvider: Provider<MenuRepository> = single { ResourceHolder(getResourceManager()) }

    /** The support screen's items (chat bot, feedback, FAQ ...), titled from the resources. */
    @JvmField
    val supportRepositoryProvider: Provider<SupportRepository> = single { SupportItemsProvider(getResourceManager()) }

    /**
     * Whether to ask the user to rate the app: ONE controller for the app (its visibility subject is
     * shared), over the settings common to all cities.
     */
    @JvmField
    val rateMeRepositoryProvider: Provider<RateMeRepository> = single { RateMeController(commonLocalStorageProvider.get()) }

    /**
     * The short interval of the fines sync (@Named("FineSyncherIntervalShort")): five minutes, the value that the
     * fine screens' graph binds under that name (PhotoClickConfig.timeoutMillis through ModuleProvider 0).
     */
    @JvmField
    val longProvider: Provider<Long> = Provider { java.util.concurrent.TimeUnit.MINUTES.toMillis(5) }

    /** The reservation-selection page's commands to the main screen (@Singleton: one for the app). */
    val actionRepository: ActionRepository by lazy { ActionRepository() }

    /** The computation scheduler (@Named("ComputationScheduler")): the com-parking transaction state is observed on it. */
    @JvmField
    val schedulerProvider: Provider<io.reactivex.Scheduler> = Provider { io.reactivex.schedulers.Schedulers.computation() }

    /** The feedback subjects (the server's list, kept in Realm) and the sending of feedback messages. */
    @JvmField
    val feedbackProvider: Provider<FeedbackRepository> = single {
        FeedbackRepositoryImpl(
            entityProviderWrapperProvider.get(),
            FeedbackLocalDataStore(FeedbackJsonTransformer(), localServiceProvider.get()),
            abonementSourceProvider.get(),
            RemoteObjectToFeedbackSubjectMapper(),
            FeedbackSubjectRealmToEntityMapper(),
            FeedbackListResultHandler()
        )
    }

    fun getAccountMe(): GetAccountMeUseCase = GetAccountMeUseCase(accountRepositoryProvider.get())

    fun getAccountLocalUseCase(): GetAccountLocalUseCase = GetAccountLocalUseCase(accountRepositoryProvider.get())

    /** The names the Java providers call these use cases and values by (DependencyFactory4, UseCaseFactory2/3, SwitchingProvider14 ...). */
    fun getAccountLocal(): GetAccountLocalUseCase = getAccountLocalUseCase()

    fun getLegalEntityDriversByIds(): GetLegalEntityDriversByIdsLocalUseCase = getLegalEntityDriversByIdsLocalUseCase()

    fun currencyResolver(): CurrencyResolver = getCurrencyResolver()

    fun payOutputRepository(): PayOutputRepository = payOutputRepository

    /** The payment method chosen on the selection screen, for the screens that opened it (grant and season-ticket payment); one for the app. */
    @JvmField
    val paymentMethodsHolder: ContextHolder = ContextHolder()

    /**
     * The payment flow's results, ONE for the app: the payment screens send into it
     * ([payOutputSender]), the screens that started a payment listen ([payOutputRepository]).
     */
    @JvmField
    val payOutputHolder: PayOutputHolder = PayOutputHolder()

    @JvmField
    val payOutputRepository: PayOutputRepository = payOutputHolder

    @JvmField
    val payOutputSender: PayOutputSender = payOutputHolder

    @JvmField
    val payOutputRepositoryProvider: Provider<PayOutputRepository> = Provider { payOutputHolder }

    /** [payOutputRepository], under the name DependencyFactory4 reads it by. */
    fun getPayOutputRepository(): PayOutputRepository = payOutputHolder

    /** The city use case that DependencyFactory4's other ids fall through to: the signed-in user's city. */
    fun getCityUseCase(): GetAuthorizedCityUseCase = getAuthorizedCityUseCase()

    /**
     * The parking-fixed screen's output (ComponentProvider2's last kind): the fix-parking flow's coordinator, one
     * for the app, the instance that ParkingFixedComponentImpl is given.
     */
    @JvmField
    val configInstanceProvider: Provider<ConfigInstance> = Provider { FixParkingComponentImpl.flowCoordinator(this) }

    /** The fix-parking flow's coordinator (one for the app), where the fix-parking store's output goes: UseCaseFactory3 1. */
    @JvmField
    val parkingStateStoreProvider: Provider<FixParkingInnerCoordinator> = Provider { FixParkingComponentImpl.flowCoordinator(this) }

    /**
     * The profile screens' output (leaving, the name and e-mail editors, the deactivation rules, signing out): the
     * account's action handler as the profile's component builds it, a new one each time: AccountUseCaseFactory 10.
     */
    @JvmField
    val accountRouter: Provider<ProfileOutput> = Provider { ProfileComponentImpl(ContainerModule(), this).outputProvider.get() }

    /** The corporate account choice's output (back, a pick opens the account's limits), one for the app: DependencyProvider3 3. */
    @JvmField
    val ticketRepositoryProvider: Provider<CorporateAccountsOutput> = Provider { corporateAccountsDependencies.corporateAccountsOutput() }

    /**
     * The sign-in part's coordinator (UseCaseProvider's kind 8, the e-mail sign-in's city presenter's coordinator):
     * a new one on the app's router, as [getSessionStore] gives it to the e-mail sign-in.
     */
    @JvmField
    val sessionStateProvider: Provider<Coordinator> = Provider { AuthCoordinator(getRouter()) }

    /*
     * The bindings under the names the Java providers read them by (UseCaseFactory2/3, ComponentProvider,
     * AccountUseCaseFactory, CityFeatureProvider, DependencyProvider3/4, UseCaseProvider, StateProvider, ...).
     */
    @JvmField
    val abonementSource: Provider<AbonementSourceImpl> = abonementSourceProvider

    @JvmField
    val appSettingsRepository: Provider<AppSettingsRepository> = appSettingsRepositoryProvider

    @JvmField
    val categoryRepository: Provider<CategoryRepository> = categoriesRepositoryProvider

    @JvmField
    val categoryRepositoryProvider: Provider<CategoryRepository> = categoriesRepositoryProvider

    @JvmField
    val cityRepository: Provider<CityRepository> = cityRepositoryProvider

    @JvmField
    val legalEntityDriverProvider: Provider<LegalEntityDriverRepositoryImpl> = legalEntityDriverRepositoryProvider

    @JvmField
    val newsRepository: Provider<NewsRepository> = newsRepositoryProvider

    @JvmField
    val userRepository: Provider<UserRepository> = userRepositoryProvider

    /** The widget's refresh after a sync (the sync listener UseCaseProvider hands out). */
    @JvmField
    val syncListenerProvider: Provider<SyncListener> = widgetRepositoryProvider

    /** The ids of the cities the user has signed in to, kept with the app's common settings. */
    @JvmField
    val usersCitiesRepositoryProvider: Provider<UsersCitiesRepository> =
        Provider { LocalStorageHolder2(commonLocalStorageProvider.get()) }

    /** The payment method chosen on the selection screen ([paymentMethodsHolder]). */
    @JvmField
    val contextHolderProvider: Provider<ContextHolder> = Provider { paymentMethodsHolder }

    @JvmField
    val accountContextUseCaseProvider: Provider<GetAccountContextUseCase> = Provider { getAccountContext() }

    @JvmField
    val accountContextUseCase: Provider<GetAccountContextUseCase> = accountContextUseCaseProvider

    @JvmField
    val plateNumberFormatterProvider: Provider<PlateNumberFormatter> =
        Provider { PlateNumberFormatter(getAuthorizedCityUseCase()) }

    @JvmField
    val currencyResolverProvider: Provider<CurrencyResolver> = Provider { getCurrencyResolver() }

    /** The notification settings' exits (the settings router, on the app's router). */
    @JvmField
    val notificationSettingsProvider: Provider<NotificationSettings> = Provider { SettingRouterImpl(getRouter()) }

    fun getContextAlt(): Context = getContext()

    fun getLrSource(): CurrencyResolver = getCurrencyResolver()

    fun reservationResourceManager(): ResourceManager = getResourceManager()

    fun getOfficeSource(): TimeManager = getTimeManager()

    fun getConfig(): GetConfigUseCase = getConfigUseCase()

    /** The authorized city, the last part of the launch-auth facade (CoreUseCaseFactory 9). */
    fun launchAppAuthDependency(): GetAuthorizedCityUseCase = getAuthorizedCityUseCase()

    fun newSyncReservationsEndedTodayUseCase(): SyncReservationsEndedTodayUseCase =
        SyncReservationsEndedTodayUseCase(reservationRepositoryProvider.get(), getAuthorizedCityUseCase())

    fun getChatBotUnreadCount(): GetChatBotUnreadCountUseCase =
        GetChatBotUnreadCountUseCase(chatBotApiProvider.get(), getActualCity())

    // The gated parking payment's bindings as SwitchingProvider14 reads them (TicketDetails builds the same store):
    // the config, the zone by its number and the legal entity's drivers, and the selected payment account's id.

    /** SwitchingProvider14 0: the locally kept config. */
    fun staticProviderCacheUseCase(): GetConfigLocalUseCase = getConfigLocalUseCase()

    /** SwitchingProvider14 12: the zone of the gated parking, found by its number among the stored zones. */
    fun parkingAreasStorage(): GetZoneByNumberLocalUseCase = getZoneByNumberLocalUseCase()

    /** SwitchingProvider14's last kind: the legal entity's drivers by their ids, as stored. */
    fun parkingApi(): GetLegalEntityDriversByIdsLocalUseCase = getLegalEntityDriversByIdsLocalUseCase()

    /** SwitchingProvider14 11: the id of the payment account chosen on the accounts screen. */
    @JvmField
    val subjectProvider: Provider<SelectedIdObservable> = Provider { selectedPaymentAccountIdObservable }

    // The zone selection screen's bindings as SwitchingServiceProvider reads them (SelectingZonesComponentImpl
    // builds the same store).

    /** SwitchingServiceProvider 0: the distance from the user to a found parking. */
    @JvmField
    val distanceCalculatorProvider: Provider<DistanceCalculator> = Provider { GeoDistanceCalculator() }

    /** SwitchingServiceProvider 5: back by the router, the picked parking to the parking output the light map listens to. */
    @JvmField
    val selectingZonesSourceProvider: Provider<SelectingZonesSource> =
        Provider { OutputSink(routerProvider.get(), scoped("parkingOutputRepository") { ParkingOutputHolder() }) }

    // The season ticket payment's bindings as UseCaseProvider2 reads them, by its kind (PaymentAbonementComponentImpl.store()
    // builds the same store from the same bindings).

    /** UseCaseProvider2 0 and 1: the season tickets' repository (their cost, a season ticket by id). */
    val abonementCostRepositoryProvider: Provider<AbonementRepository> get() = abonementRepositoryProvider

    /** UseCaseProvider2 2: the signed-in account, for the account and config source. */
    fun bindingOfCase2(): GetAccountMeUseCase = GetAccountMeUseCase(accountRepositoryProvider.get())

    /** UseCaseProvider2 3: the city the user is signed in to. */
    fun bindingOfCase3(): GetAuthorizedCityUseCase = getAuthorizedCityUseCase()

    /** UseCaseProvider2 4: the locally kept config. */
    fun bindingOfCase4(): GetConfigLocalUseCase = getConfigLocalUseCase()

    /** UseCaseProvider2 5: the config, for the account and config source. */
    fun bindingOfCase5(): GetConfigUseCase = getConfigUseCase()

    /** UseCaseProvider2 6: amounts in the city's currency. */
    fun bindingOfCase6(): CurrencyResolver = getCurrencyResolver()

    /** UseCaseProvider2 7: the store's error handler. */
    fun bindingOfCase7(): ErrorHandler = getErrorHandler()

    /** UseCaseProvider2 9: Google Pay, for the default payment method. */
    val bindingOfCase9Provider: Provider<GooglePayHelper> = Provider { googlePayHelper }

    /** UseCaseProvider2 10: the stored payment methods. */
    fun bindingOfCase10(): ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase = getPayMethodWrappersLocalUseCase()

    /** UseCaseProvider2 11: the payment results, for the season ticket's pay result source. */
    fun bindingOfCase11(): PayOutputRepository = payOutputRepository

    /** UseCaseProvider2 12: where the season ticket payment leads (back, the choice of a method, the result). */
    val bindingOfCase12Provider: Provider<SelectAbonementActionHandler> = Provider { paymentAbonementOutput }

    /** UseCaseProvider2 13: the payment method picked on the methods screen. */
    val bindingOfCase13Provider: Provider<ContextHolder> = Provider { paymentMethodsHolder }

    /** UseCaseProvider2 14: the app's resources. */
    fun bindingOfCase14(): ResourceManager = getResourceManager()

    /** UseCaseProvider2 15: keeps the payment method the season ticket was paid by. */
    fun bindingOfCase15(): ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase =
        ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase(paymentMethodRepositoryProvider.get())

    /** UseCaseProvider2 16: the payment method selected last. */
    fun bindingOfCase16(): ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase =
        ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase(appSettingsRepositoryProvider.get())

    /** UseCaseProvider2 17: the vehicle of the season ticket, with its default flag. */
    fun bindingOfCase17(): GetVehicleWithDefaultFlagByVrpLocalUseCase = getVehicleWithDefaultFlagByVrpLocalUseCase()

    /** UseCaseProvider2 18: plate numbers in the city's format. */
    fun bindingOfCase18(): PlateNumberFormatter = PlateNumberFormatter(getAuthorizedCityUseCase())

    /** The app-scoped instances of the bindings written beside this class (the *Bindings.kt files), one per key. */
    private val scopedInstances = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** The one instance of the binding [key] for the life of the component, made by [create] on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> scoped(key: String, create: () -> T): T = (scopedInstances[key] ?: synchronized(scopedInstances) { scopedInstances[key] ?: create().also { scopedInstances[key] = it } }) as T

    private fun <T> single(create: () -> T): Provider<T> = object : Provider<T> {
        @Volatile
        private var instance: Any? = UNSET

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val current = instance
            if (current !== UNSET) return current as T
            return synchronized(this) {
                if (instance === UNSET) instance = create()
                instance as T
            }
        }
    }

    // Members that the Dagger-form providers read.

    /** The app's location source: the holder of the activity in whose window location requests are resolved (SettingsUseCaseProvider 11). */
    fun getLocationSource(): LocationProvider = locationProviderProvider.get()

    /**
     * The enter-ticket flow's coordinator as the ticket store's output (ParkingUseCaseProvider 1), built as
     * EnterTicketComponentImpl builds it: a new one per call, made the parent of the app's two ticket mediators;
     * whoever builds the ticket store with it sets its store.
     */
    @JvmField
    val ticketScopeProvider: Provider<TicketScope> = Provider {
        TicketCoordinator(
            getRouter(), ticketAndPaymentGatedParkingMediator, ticketAndPaymentComParkingMediator,
            subjectStoreProvider.get(),
            ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeScreen()
        ).also {
            it.gatedParkingMediator.registerCoordinators(it, paymentGatedParkingCoordinator)
            it.comParkingMediator.registerCoordinators(it, comParkingCoordinator)
        }
    }

    private companion object {
        val UNSET = Any()
    }
}
