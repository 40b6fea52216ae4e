/*
 * Builds one of thirteen dependency objects on demand from three injected providers, with the
 * object chosen by factoryId. get() reads each provider and casts the value to the parameter type
 * the chosen constructor needs. It then returns a new instance, and any factoryId not listed falls
 * to the last case. Several cases take the types that other cases build, such as the two city
 * repositories that feed the city factory. The wiring therefore needs providers that yield
 * matching types for each id.
 */
package unnamed

import android.content.Context
import io.realm.RealmConfiguration
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorage
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryFactoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryUnleash
import ru.galnelio.coreconfiguration.city.repository.UnleashProxy
import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.gatedparking.GatedParkingCostMapper
import ru.galnelio.data.mapper.gatedparking.GatedParkingPaymentMapper
import ru.galnelio.domain.usecase.analytics.AnalyticsInternalServiceErrorUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout401UseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout403UseCase
import ru.galnelio.domain.usecase.pushnotification.UnsubscribeRemotePushNotificationUseCase

class ModuleProviderFactory2(
    @JvmField val module: BankCardsState,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val factoryId: Int
) : ProviderAlias {

    /**
     * Every call constructs a fresh object. A provider that yields the wrong type makes the cast
     * throw ClassCastException here, not when the factory is created.
     */
    override fun get(): Any? {
        return when (factoryId) {
            0 -> {
                val first = firstProvider.get() as InstallInfo
                val second = secondProvider.get() as TimeManager
                val third = thirdProvider.get() as LocalStorage
                AppUsageState(first, second, third)
            }

            1 -> {
                val first = firstProvider.get() as RemoteServiceConfig
                val second = secondProvider.get() as CityRemoteRepositoryUnleash
                val third = thirdProvider.get() as CityRemoteRepositoryImpl
                // Combines the remote config with the Unleash-backed and plain city repositories,
                // the same types that ids 3 and 2 build.
                CityRemoteRepositoryFactoryImpl(first, second, third)
            }

            2 -> {
                val first = firstProvider.get() as ApiClient
                val second = secondProvider.get() as CityLocalStorage
                val third = thirdProvider.get() as CityRepository
                // Each call makes its own CityMergePatch instead of taking one from a provider; id
                // 3 does the same.
                CityRemoteRepositoryImpl(first, second, CityMergePatch(), third)
            }

            3 -> {
                val first = firstProvider.get() as UnleashProxy
                val second = secondProvider.get() as CityLocalStorage
                val third = thirdProvider.get() as CityRepository
                CityRemoteRepositoryUnleash(first, second, CityMergePatch(), third)
            }

            4 -> {
                val first = firstProvider.get() as EntityProviderWrapper
                val second = secondProvider.get() as GatedParkingCostMapper
                val third = thirdProvider.get() as GatedParkingPaymentMapper
                // The first input has the EntityProviderWrapper type that id 9 builds.
                GatedParkingRepositoryImpl(first, second, third)
            }

            5 -> {
                // The configuration is resolved but only the realm provider itself is passed on
                val second = secondProvider.get() as RealmConfiguration
                val third = thirdProvider.get() as SchedulerFactory
                // The scheduler factory is resolved here, while the first provider is handed over
                // unresolved, which leaves the timing of its get call to RealmDataSource.
                RealmDataSource(firstProvider, third)
            }

            6 -> {
                val first = firstProvider.get() as Context
                val second = secondProvider.get() as LocalStorage
                val third = thirdProvider.get() as DeviceSettingsRepository
                NotificationRepositoryImpl(first, second, third)
            }

            7 -> {
                val first = firstProvider.get() as AppVersionRepository
                val second = secondProvider.get() as LocalStorage
                val third = thirdProvider.get() as CityRepository
                RateMeController(first, second, third)
            }

            8 -> {
                val first = firstProvider.get() as CityRepository
                val second = secondProvider.get() as OAuth2DataJsonToOAuth2DataMapper
                val third = thirdProvider.get() as OkHttpClient
                // The constructor takes its arguments in reverse provider order: the OkHttpClient
                // from the third provider comes first and the CityRepository from the first
                // provider comes last.
                OAuth2Repository(third, second, first)
            }

            9 -> {
                val first = firstProvider.get() as ApiClient
                val second = secondProvider.get() as LocalService
                val third = thirdProvider.get() as CityStateSource
                EntityProviderWrapper(first, second, third)
            }

            10 -> {
                val first = firstProvider.get() as AnalyticsInternalServiceErrorUseCase
                val second = secondProvider.get() as AnalyticsLogout401UseCase
                val third = thirdProvider.get() as AnalyticsLogout403UseCase
                AnalyticsInternalUseCase(first, second, third)
            }

            11 -> {
                val first = firstProvider.get() as DeviceInfoSource
                val second = secondProvider.get() as RemotePushNotificationRepository
                val third = thirdProvider.get() as AppUsageState
                // Produces the PushRecipientRegistrar type that the default case expects from its
                // second provider; its third input has the AppUsageState type that id 0 builds.
                PushRecipientRegistrar(first, second, third)
            }

            else -> {
                val first = firstProvider.get() as FirebaseMessagingRepository
                val second = secondProvider.get() as PushRecipientRegistrar
                val third = thirdProvider.get() as UnsubscribeRemotePushNotificationUseCase
                // Every id not listed above ends here, including negative ones and anything above
                // 11.
                PushNotificationSubscriptionManager(first, second, third)
            }
        }
    }
}
