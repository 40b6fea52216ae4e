/*
 * Builds one of five repositories, chosen by kind, from seven injected providers. get casts each
 * provider's value to the type that kind expects and passes the values to the repository's
 * constructor. The meaning of each provider slot therefore depends on kind, and a mismatched
 * binding fails with ClassCastException at the cast. Three of the branches hand one provider over
 * unresolved, leaving that repository to call it itself.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.data.mapper.auth.OAuth2DataJsonToOAuth2DataMapper
import ru.galnelio.data.mapper.config.ConfigMapper
import ru.galnelio.data.mapper.config.ConfigRealmToEntityMapper
import ru.galnelio.data.mapper.config.ExtendedConfigToConfigMapper
import ru.galnelio.data.mapper.parkomat.ParkomatCommonToEntityMapper
import ru.galnelio.data.mapper.parkomat.ParkomatRealmToEntityMapper
import ru.galnelio.data.mapper.resorepassword.ConfirmSaltJsonToStringMapper
import ru.galnelio.data.mapper.terminal.TerminalCommonToEntityMapper
import ru.galnelio.data.mapper.terminal.TerminalRealmToEntityMapper
import ru.galnelio.data.mapper.zone.ZoneCommonToEntityMapper
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.config.ConfigLocalDataStore
import ru.galnelio.data.repositoryimpl.config.ConfigRepositoryImpl

// kind selects which repository is built; the providers' roles depend on it
class RepositoryFactory(
    val module: BankCardsState,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val sixthProvider: Provider<*>,
    val seventhProvider: Provider<*>,
    val kind: Int
) : ProviderAlias {

    /**
     * Each call resolves the needed providers and constructs a new repository. Kinds 0 to 3 select
     * auth, config, parkomat and terminal. Every other value, including negatives, falls through
     * to the zone repository.
     */
    override fun get(): Any {
        return when (kind) {
            // Slots four and five both cast to LocalStorageService, so only their position tells
            // cityLocalStorageService from generalLocalStorageService. Swapping those two bindings
            // would still pass both casts.
            0 -> {
                val remoteService = firstProvider.get() as RemoteService
                val oAuth2Service = secondProvider.get() as OAuth2Service
                val oAuth2DataMapper = thirdProvider.get() as OAuth2DataJsonToOAuth2DataMapper
                val cityLocalStorageService = fourthProvider.get() as LocalStorageService
                val generalLocalStorageService = fifthProvider.get() as LocalStorageService
                val confirmSaltMapper = sixthProvider.get() as ConfirmSaltJsonToStringMapper
                val cityLocalRepository = seventhProvider.get() as CityRepository
                // In every branch except config, the seventh slot supplies the CityRepository;
                // config takes it from slot six instead.
                AuthRepositoryImpl(
                    remoteService,
                    oAuth2Service,
                    oAuth2DataMapper,
                    cityLocalStorageService,
                    generalLocalStorageService,
                    confirmSaltMapper,
                    cityLocalRepository
                )
            }
            // All seven providers are resolved in slot order before the constructor runs. An
            // exception from any of them propagates, and ConfigRepositoryImpl is never created.
            1 -> {
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                val configRealmMapper = secondProvider.get() as ConfigRealmToEntityMapper
                val configMapper = thirdProvider.get() as ConfigMapper
                val configLocalDataStore = fourthProvider.get() as ConfigLocalDataStore
                val systemLocaleRepository = fifthProvider.get() as AbonementSource
                val cityLocalRepository = sixthProvider.get() as CityRepository
                val extendedConfigMapper = seventhProvider.get() as ExtendedConfigToConfigMapper
                ConfigRepositoryImpl(
                    entityProviderWrapper,
                    configRealmMapper,
                    configMapper,
                    configLocalDataStore,
                    systemLocaleRepository,
                    cityLocalRepository,
                    extendedConfigMapper
                )
            }
            2 -> {
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                // The second provider is passed as the Provider itself, not its value. Nothing is
                // fetched from it here and no cast checks its type; resolving it is left to
                // ParkomatRepositoryImpl.
                val parkomatLocalDataStoreProvider = secondProvider
                val parkomatCommonMapper = thirdProvider.get() as ParkomatCommonToEntityMapper
                val parkomatRealmMapper = fourthProvider.get() as ParkomatRealmToEntityMapper
                val systemLocaleRepository = fifthProvider.get() as AbonementSource
                val appVersionRepository = sixthProvider.get() as AppVersionRepository
                val cityLocalRepository = seventhProvider.get() as CityRepository
                ParkomatRepositoryImpl(
                    entityProviderWrapper,
                    parkomatLocalDataStoreProvider,
                    parkomatCommonMapper,
                    parkomatRealmMapper,
                    systemLocaleRepository,
                    appVersionRepository,
                    cityLocalRepository
                )
            }
            // Unlike parkomat and zone, the unresolved provider here sits in slot four. The app
            // version and locale sources also trade places, occupying slots five and six in the
            // reverse order of the parkomat branch.
            3 -> {
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                val terminalCommonMapper = secondProvider.get() as TerminalCommonToEntityMapper
                val terminalRealmMapper = thirdProvider.get() as TerminalRealmToEntityMapper
                val terminalLocalDataStoreProvider = fourthProvider
                val appVersionRepository = fifthProvider.get() as AppVersionRepository
                val systemLocaleRepository = sixthProvider.get() as AbonementSource
                val cityLocalRepository = seventhProvider.get() as CityRepository
                TerminalRepositoryImpl(
                    entityProviderWrapper,
                    terminalCommonMapper,
                    terminalRealmMapper,
                    terminalLocalDataStoreProvider,
                    appVersionRepository,
                    systemLocaleRepository,
                    cityLocalRepository
                )
            }
            else -> {
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                // As in the parkomat branch, slot two is handed over unresolved.
                val zoneLocalDataStoreProvider = secondProvider
                val zoneCommonMapper = thirdProvider.get() as ZoneCommonToEntityMapper
                val zoneRealmMapper = fourthProvider.get() as ZoneRealmToEntityMapper
                val systemLocaleRepository = fifthProvider.get() as AbonementSource
                val appVersionRepository = sixthProvider.get() as AppVersionRepository
                val cityLocalRepository = seventhProvider.get() as CityRepository
                // The constructor order differs from the slot order: the unresolved provider comes
                // first, the entity wrapper fourth and the locale source last. This argument list
                // must follow ZoneRepositoryImpl's parameter order, not the order of the slots.
                ZoneRepositoryImpl(
                    zoneLocalDataStoreProvider,
                    zoneCommonMapper,
                    zoneRealmMapper,
                    entityProviderWrapper,
                    appVersionRepository,
                    cityLocalRepository,
                    systemLocaleRepository
                )
            }
        }
    }
}
