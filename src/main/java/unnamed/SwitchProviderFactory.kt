/*
 * Provider that builds one of seventeen dependencies, chosen by factoryId, from the values of two
 * injected providers. Each get call reads both providers again and casts their values to the types
 * the chosen branch needs, so a provider bound to the wrong type fails with ClassCastException
 * only when get runs. In every branch the first provider is read before the second, because Kotlin
 * evaluates arguments from left to right.
 */
package unnamed

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfile
import ru.galnelio.domain.entity.FeaturePreview
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase

class SwitchProviderFactory(
    @JvmField val module: BankCardsState,
    @JvmField val firstProvider: Provider<Any>,
    @JvmField val secondProvider: Provider<Any>,
    @JvmField val factoryId: Int
) : ProviderAlias {

    // factoryId selects which dependency is built from the two providers
    override fun get(): Any {
        // Ids outside 0 to 15, negative ids included, fall to the else branch and build a
        // WidgetUpdater.
        return when (factoryId) {
            0 -> {
                val installInfo = firstProvider.get() as InstallInfo
                val files = secondProvider.get() as AppFiles
                // The InstallInfo value must also be an InstallInfoImpl, because packageName and
                // versionName are read from that class; any other InstallInfo implementation
                // throws here.
                val installInfoImpl = installInfo as InstallInfoImpl
                MiscHelpers(installInfoImpl.packageName, installInfoImpl.versionName(), files)
            }
            // Here firstProvider must supply a Context and secondProvider the city id use case,
            // and swapping these bindings breaks both casts.
            1 -> GetAuthorizedCityPrefsUseCase(
                firstProvider.get() as Context,
                secondProvider.get() as GetAuthorizedCityIdUseCase
            )
            2 -> CrashlyticsRepositoryImpl(
                firstProvider.get() as FirebaseCrashlytics,
                secondProvider.get() as AppSettingsRepository
            )
            3 -> CurrencyResolver(
                firstProvider.get() as ResourceManager,
                secondProvider.get() as GetAuthorizedCityUseCase
            )
            4 -> ErrorHandler2(firstProvider.get() as LogErrorResolver, secondProvider.get() as ErrorMessageMapper)
            5 -> {
                val resourceManager = firstProvider.get() as ResourceManager
                val storageService = secondProvider.get() as ObservableLocalStorageService
                // The preview list has a fixed order of refill, secondary, reservations and cake,
                // and all four previews share the same ResourceManager.
                FeaturePreviewRepositoryImpl(
                    listOf<FeaturePreview>(
                        RefillFeaturePreview(resourceManager),
                        SecondaryFeaturePreview(resourceManager),
                        ReservationsFeaturePreview(resourceManager),
                        CakeFeaturePreview(resourceManager)
                    ),
                    storageService
                )
            }
            6 -> GetAccountContextUseCase(
                firstProvider.get() as GetActualReservationsLocalUseCase,
                secondProvider.get() as GetAccountLocalUseCase
            )
            7 -> GooglePayStatusProvider(
                firstProvider.get() as GetGooglePayStatusUseCase,
                secondProvider.get() as GooglePayRepository
            )
            8 -> StaticLocationRepository(
                firstProvider.get() as LocationDataSource,
                secondProvider.get() as LocationCache
            )
            9 -> CityLocalDataSource(
                firstProvider.get() as Context,
                secondProvider.get() as CityRepository
            )
            10 -> {
                val serviceType = firstProvider.get() as ServiceType
                val paymentsClient = secondProvider.get() as PaymentsClient
                // Only ServiceType.GOOGLE gets a real Google Pay service and every other type gets
                // a stub, yet the PaymentsClient has already been taken from its provider in both
                // cases.
                if (serviceType == ServiceType.GOOGLE) {
                    GooglePayPaymentService(paymentsClient)
                } else {
                    StubPaymentService()
                }
            }
            11 -> NotificationHelper(
                firstProvider.get() as ResourceManager,
                secondProvider.get() as BuildConfigDeps
            )
            12 -> SettingsMigrator(
                firstProvider.get() as SetActiveProfile,
                secondProvider.get() as Context
            )
            13 -> AccountSyncHost(
                firstProvider.get() as AccountRepository,
                secondProvider.get() as LegalEntityDriverViewModel
            )
            // PushWorkHandler gets its ServiceType from the second provider, while branch 10 reads
            // the ServiceType from the first provider, so the two branches need different
            // bindings.
            14 -> PushWorkHandler(
                firstProvider.get() as Context,
                secondProvider.get() as ServiceType
            )
            // TimeProvider combines a time repository from the first provider with a current-time
            // source from the second.
            15 -> TimeProvider(
                firstProvider.get() as TimeRepository,
                secondProvider.get() as CurrentTime
            )
            else -> WidgetUpdater(
                firstProvider.get() as Context,
                secondProvider.get() as GetAuthorizedCityUseCase
            )
        }
    }
}
