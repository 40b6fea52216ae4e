/*
 * Builds one of six repositories on demand, chosen by the index fixed at construction. get
 * resolves the injected Providers, casts each result to the type that index expects and passes
 * them to the repository's constructor. A provider whose value has another type throws
 * ClassCastException when get runs, not when this object is built. Each get call constructs a new
 * repository object.
 */
package unnamed

import android.content.Context

import javax.inject.Provider

import ru.galnelio.coreconfiguration.city.repository.CitiesMapper
import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorage
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.VersionMapper
import ru.galnelio.data.mapper.account.NotificationsJsonToSettingsNotificationsMapper
import ru.galnelio.data.mapper.bankcard.BankCardCommonToBankCardMapper
import ru.galnelio.data.mapper.bankcard.BankCardRealmToEntityMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverDataMapper
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.bankcard.BankCardLocalDataStore
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverLocalDataStore
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverRepositoryImpl
import ru.galnelio.data.repositoryimpl.user.UserAccountLocalDataStore
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase

class SwitchingProvider6(
  private val module: AccountModule,
  private val provider0: Provider<*>,
  private val provider1: Provider<*>,
  private val provider2: Provider<*>,
  private val provider3: Provider<*>,
  private val index: Int
) : ProviderAlias {
	override fun `get`(): Any  {
		// The index never changes, so one instance always yields the same repository type.
		when (index) {
			0 -> {
				// all four dependencies are resolved, only the two storages are used
				val entityProviderWrapper = provider0.get() as EntityProviderWrapper
				val cityLocalStorageService = provider1.get() as LocalStorage
				val defaultLocalStorageService = provider2.get() as LocalStorage
				val notificationsMapper = provider3.get() as NotificationsJsonToSettingsNotificationsMapper
				// Both storages share the LocalStorage type, so swapping provider1 and provider2
				// would compile but swap the city and default storage.
				return AppSettingsRepositoryImpl(cityLocalStorageService, defaultLocalStorageService)
			}
			1 -> {
				val entityProviderWrapper = provider0.get() as EntityProviderWrapper
				val bankCardLocalDataStore = provider1.get() as BankCardLocalDataStore
				val bankCardRealmToEntityMapper = provider2.get() as BankCardRealmToEntityMapper
				val bankCardCommonToBankCardMapper = provider3.get() as BankCardCommonToBankCardMapper
				// The constructor order differs from the provider order: the common mapper from
				// provider3 goes first and the data store from provider1 goes last.
				return BankCardRepositoryImpl(bankCardCommonToBankCardMapper, bankCardRealmToEntityMapper,
				    entityProviderWrapper, bankCardLocalDataStore)
			}
			2 -> {
				val context = provider0.get() as Context
				val citiesMapper = provider1.get() as CitiesMapper
				val versionMapper = provider2.get() as VersionMapper
				val cityLocalStorage = provider3.get() as CityLocalStorage
				// CityMergePatch is created here on each call instead of coming from a provider.
				return CityLocalRepositoryImpl(context, citiesMapper, versionMapper, CityMergePatch(),
				    cityLocalStorage)
			}
			3 -> {
				// The casts are inline, so the argument order equals the provider order.
				return LegalEntityDriverRepositoryImpl(provider0.get() as EntityProviderWrapper,
				    provider1.get() as LegalEntityDriverDataMapper, provider2.get() as
				    LegalEntityDriverRealmToEntityMapper, provider3.get() as
				    LegalEntityDriverLocalDataStore)
			}
			4 -> {
				// Takes both a plain LocalStorage and an ObservableLocalStorageService, from
				// provider1 and provider2 respectively.
				return TimeRepository(provider0.get() as ApiClient,
				    provider1.get() as LocalStorage, provider2.get() as
				    ObservableLocalStorageService, provider3.get() as
				    UpdateWidgetDataUseCase)
			}
			else -> {
				// The else branch covers index 5 and any other value, so an out-of-range index
				// builds a NotConfirmedEmailRepository instead of failing.
				return NotConfirmedEmailRepository(provider0.get() as
				    EntityProviderWrapper, provider1.get() as ObservableLocalStorageService,
				    provider2.get() as AccountRepository, provider3.get() as
				    UserAccountLocalDataStore)
			}
		}
	}
}
