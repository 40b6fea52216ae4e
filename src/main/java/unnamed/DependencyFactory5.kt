/*
 * Builds one of six repository or interactor objects, chosen by the fixed id, from dependencies
 * pulled out of five untyped providers. Each get call resolves all five providers, first through
 * fifth, and casts their results to the types the chosen constructor needs, so a provider wired to
 * the wrong type fails with ClassCastException only when get runs. What each provider slot must
 * hold therefore depends on id, and whatever creates this factory must supply the providers in the
 * order the matching branch reads them.
 */
package unnamed

import java.util.Date
import javax.inject.Provider
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentCommonToEntityMapper
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentRealmToEntityMapper
import ru.galnelio.data.mapper.pushnotification.PushRecipientJsonMapper
import ru.galnelio.data.mapper.userdocuments.RemoteObjectToUserDocumentMapper
import ru.galnelio.data.mapper.userdocuments.UserDocumentRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.comparkingpayment.ComParkingPaymentLocalDataStore
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentLocalDataStore
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase
import ru.galnelio.domain.usecase.settings.CheckNetworkAvailableUseCase

class DependencyFactory5(private val module: BankCardsState,
                         private val firstProvider: Provider<*>,
                         private val secondProvider: Provider<*>,
                         private val thirdProvider: Provider<*>,
                         private val fourthProvider: Provider<*>,
                         private val fifthProvider: Provider<*>,
                         private val id: Int
): ProviderAlias {

    // Builds the binding selected by id from the five providers.
    override fun get() : Any? {
        // Ids 0 through 4 each pick a specific object; any other value, including a negative one,
        // falls through to the else branch.
        return when(id){
            0 -> {
                val remoteService = firstProvider.get() as ApiClient
                val authRepository = secondProvider.get() as CityStateSource
                val getAuthorizedCityUseCase = thirdProvider.get() as GetAuthorizedCityUseCase
                val localStorageService = fourthProvider.get() as LocalStorage
                val timeManager = fifthProvider.get() as TimeManager
                // Constructor order differs from provider order here: the fourth and fifth values
                // come first and the first value comes last, so reorder with care.
                IntegrationDataProvider(
                    localStorageService, timeManager, authRepository, getAuthorizedCityUseCase,
                    remoteService)
            }
            1 -> {
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                val localService = secondProvider.get() as LocalService
                val comParkingPaymentLocalDataStore =
                    thirdProvider.get() as ComParkingPaymentLocalDataStore
                val commonToEntityMapper = fourthProvider.get() as ComParkingPaymentCommonToEntityMapper
                val realmToEntityMapper = fifthProvider.get() as ComParkingPaymentRealmToEntityMapper
                ComParkingPaymentRepositoryImpl(entityProviderWrapper, comParkingPaymentLocalDataStore,
                    commonToEntityMapper, realmToEntityMapper)
            }
            2 -> {
                val entityProvider = firstProvider.get() as EntityProviderWrapper
                val abonementSource = secondProvider.get() as AbonementSource
                // The third and fourth providers both yield MemoryCache, so swapping them still
                // compiles and casts fine but silently exchanges the evacuations cache with the
                // selected-evacuation cache.
                val evacuationsCache = thirdProvider.get() as MemoryCache
                val selectedEvacuationCache = fourthProvider.get() as MemoryCache
                // Generic arguments are erased at runtime, so this cast checks only for Function1;
                // a function with other parameter types would fail later, when it is invoked.
                val stringDateIsoToDateConverter =
                    fifthProvider.get() as Function1<String, Date?>
                EvacuationRepositoryImpl(
                    entityProvider, abonementSource, evacuationsCache, selectedEvacuationCache,
                    stringDateIsoToDateConverter
                )
            }
            // Values are passed to the constructor in the same order the providers are read.
            3 -> {
                val cityScopedProvider = firstProvider.get() as CityScopedProvider
                val cityRepository = secondProvider.get() as CityRepository
                val authRepository = thirdProvider.get() as CityStateSource
                val checkNetworkAvailableUseCase = fourthProvider.get() as CheckNetworkAvailableUseCase
                val getConfigByIdRemoteUseCase =
                    fifthProvider.get() as GetConfigByIdRemoteUseCase
                CityInteractor(
                    cityScopedProvider, cityRepository, authRepository, checkNetworkAvailableUseCase,
                    getConfigByIdRemoteUseCase
                )
            }
            4 -> {
               // Dependencies are resolved inline, in provider order, which is also the
               // constructor's parameter order.
               PushRecipientRepositoryImpl(
                    firstProvider.get() as RemoteService,
                    secondProvider.get() as CityStateSource,
                    thirdProvider.get() as EntityProviderWrapper,
                    fourthProvider.get() as PushRecipientJsonMapper,
                    fifthProvider.get() as LocalStorageService
                )
            }
            else -> {
                // Reached for id 5 and for any other id outside 0 to 4.
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                val localService = secondProvider.get() as LocalService
                val userDocumentLocalDataStore = thirdProvider.get() as UserDocumentLocalDataStore
                val remoteObjectToDocumentMapper =
                    fourthProvider.get() as RemoteObjectToUserDocumentMapper
                val userDocumentRealmToEntityMapper =
                    fifthProvider.get() as UserDocumentRealmToEntityMapper
                // Each call constructs a new object here and in every other branch; whether
                // dependencies are shared depends only on what the providers return.
                UserDocumentsRepositoryImpl(entityProviderWrapper, localService,
                    userDocumentLocalDataStore, remoteObjectToDocumentMapper,
                    userDocumentRealmToEntityMapper)
            }
        }
    }
}
