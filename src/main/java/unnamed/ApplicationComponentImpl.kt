package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider
import ru.galnelio.coreconfiguration.appication.AppConfig
import ru.galnelio.coreconfiguration.city.repository.CitiesMapperImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapperImpl
import ru.garrotor.federal.di.app.ApplicationComponent
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.crashlytics.CrashlyticsInternalErrorUseCase

/**
 * The application component: built once by [ParkingApplication.createComponent] from its modules
 * (positional: each module stands at the place of the bindings it supplies) and the flavour's
 * [FedParkingDependencies]. Each binding is a provider that builds its object from the component's
 * other bindings on first use and keeps it for the life of the process.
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
) : ApplicationComponent {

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
    val commonLocalStorageProvider: Provider<LocalStorage> =
        single { LocalStorageImpl(SharedPreferencesWrapper.commonSharedPreferences, contextProvider.get()) }

    /** The store of the settings of the current city. */
    @JvmField
    val cityLocalStorageProvider: Provider<LocalStorage> =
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

    /** The chat bot: the app binds only the default engine, which needs no set-up. */
    @JvmField
    val chatBotApiProvider: Provider<ChatBotApi> = single { NoOpCallback() }

    fun getResourceManager(): ResourceManager = resourceManagerProvider.get()

    /** A new error handler, that reports internal errors to Crashlytics. */
    fun getErrorHandler(): ErrorHandler =
        ErrorHandler(CrashlyticsInternalErrorUseCase(crashlyticsRepositoryProvider.get()), getResourceManager())

    fun getAuthorizedCityUseCase(): GetAuthorizedCityUseCase = GetAuthorizedCityUseCase(cityRepositoryProvider.get())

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

    private companion object {
        val UNSET = Any()
    }
}
