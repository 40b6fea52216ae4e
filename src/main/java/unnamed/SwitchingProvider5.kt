/*
 * Builds one of three objects on each call to get, chosen by the caseIndex fixed at construction:
 * a main-screen ScreenStore4, an AccountRepositoryImpl or a CitySelectionStore. The chosen branch
 * reads all twelve provider slots and casts each to the type that slot carries in that branch. It
 * then passes the results straight to a constructor, so every get returns a newly constructed
 * object. Each slot holds a different dependency in each branch, so whatever creates this class
 * must fill provider1 to provider12 in the order the matching branch reads them.
 */
package unnamed

import android.content.Context
import javax.inject.Provider
import ru.garrotor.featuremain.main.store.actionhandler.BlockingUpdateActionHandler
import ru.garrotor.featuremain.main.store.actionsource.CheckDisabledCityActionSource
import ru.garrotor.featuremain.main.store.actionsource.CheckUpdateActionSource
import ru.garrotor.featuremain.main.store.actionsource.CheckVpnActionSource
import ru.garrotor.featuremain.main.store.bindactionsource.CalcNextScreen
import ru.garrotor.featuremain.main.store.bindactionsource.CheckGooglePayBindActionSource
import ru.garrotor.featuremain.main.store.bindactionsource.ResumeScreenBindActionSource
import ru.garrotor.featuremain.main.store.bindactionsource.SaveConfigVersionLocalBindActionSource
import ru.garrotor.featuremain.main.store.sideeffect.InitChatBotSideEffect
import ru.garrotor.featuremain.main.store.sideeffect.SendUpdateAvailableSideEffect
import ru.garrotor.featuremain.main.store.sideeffect.SendUpdateDownloadedSideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.actionhandler.OnSelectionCityActionHandler
import ru.garrotor.fedfeaturecityselection.internal.store.actionsource.GetCurrentReservationsActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.CheckLocationEnabledBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.CityLogoutBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.LeaveCityBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.RequestPermissionsBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.SaveSelectedCityBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.UserLocationBindActionSource
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.GetCitiesSideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.GetSavedCitiesSideEffect
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.OpenSettingsPermission
import ru.galnelio.data.mapper.account.AccountCommonToEntityMapper
import ru.galnelio.data.mapper.account.AccountRealmToEntityMapper
import ru.galnelio.data.mapper.account.LegalEntityVehicleToVehicleMapper
import ru.galnelio.data.mapper.account.NotificationsToNotificationsJsonMapper
import ru.galnelio.data.repositoryimpl.account.AccountLocalDataStore
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.resulthandler.account.AccountResultHandler

/**
 * caseIndex is only compared against 0 and 1, so any other value, including a negative one, falls
 * into the city-selection branch instead of failing.
 */
public class SwitchingProvider5(
  public val instance: Any,
  public val provider1: Provider<*>,
  public val provider2: Provider<*>,
  public val provider3: InternalProvider<*>,
  public val provider4: Provider<*>,
  public val provider5: Provider<*>,
  public val provider6: Provider<*>,
  public val provider7: InternalProvider<*>,
  public val provider8: Provider<*>,
  public val provider9: Provider<*>,
  public val provider10: Provider<*>,
  public val provider11: Provider<*>,
  public val provider12: Provider<*>,
  public val caseIndex: Int,
) : InternalProvider<Any> {
  /**
   * The casts to Provider of a concrete type are unchecked because generic types are erased at
   * runtime. A slot holding the wrong kind of provider is not rejected at the cast and only fails
   * once the wrong value is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): Any {
    return when (caseIndex) {
      0 -> {
        // In this branch each provider is read exactly once per call, in slot order from provider1
        // to provider12, before the store is built. The constructor arguments below do not follow
        // that read order.
        val calcNextScreen = (provider1 as Provider<CalcNextScreen>).get()
        val resumeScreenBindActionSource = (provider2 as Provider<ResumeScreenBindActionSource>).get()
        val checkGooglePayBindActionSource = (provider3 as Provider<CheckGooglePayBindActionSource>).get()
        val saveConfigVersionLocalBindActionSource = (provider4 as Provider<SaveConfigVersionLocalBindActionSource>).get()
        val sendUpdateAvailableSideEffect = (provider5 as Provider<SendUpdateAvailableSideEffect>).get()
        val sendUpdateDownloadedSideEffect = (provider6 as Provider<SendUpdateDownloadedSideEffect>).get()
        val blockingUpdateActionHandler = (provider7 as Provider<BlockingUpdateActionHandler>).get()
        // ErrorHandler comes from provider8 in this branch but from provider9 in the
        // city-selection branch, so the same dependency sits in different slots depending on
        // caseIndex.
        val errorHandler = (provider8 as Provider<ErrorHandler>).get()
        val checkDisabledCityActionSource = (provider9 as Provider<CheckDisabledCityActionSource>).get()
        val checkVpnActionSource = (provider10 as Provider<CheckVpnActionSource>).get()
        val checkUpdateActionSource = (provider11 as Provider<CheckUpdateActionSource>).get()
        val initChatBotSideEffect = (provider12 as Provider<InitChatBotSideEffect>).get()
        // StoreContext is created with both saveState and returnToStateIfStateNotChanged set to
        // false. The side effects, bind action sources and action sources are grouped by role, not
        // by slot. For example, checkVpnActionSource, read from provider10, is placed after
        // checkUpdateActionSource from provider11 in the last list.
        ScreenStore4(
          StoreContext(
            saveState = false,
            returnToStateIfStateNotChanged = false,
            true
          ),
          ScreenReducers(0),
          listOf<SideEffect>(sendUpdateAvailableSideEffect, sendUpdateDownloadedSideEffect, initChatBotSideEffect),
          listOf<BindActionSource>(
            calcNextScreen,
            resumeScreenBindActionSource,
            checkGooglePayBindActionSource,
            saveConfigVersionLocalBindActionSource
          ),
          listOf(blockingUpdateActionHandler),
          errorHandler,
          listOf<ActionSource>(checkDisabledCityActionSource, checkUpdateActionSource, checkVpnActionSource)
        )
      }
      // Case 1 builds a repository instead of a store, reading the twelve slots the same way but
      // as an entirely different set of types.
      1 -> {
        val entityProviderWrapper = (provider1 as Provider<EntityProviderWrapper>).get()
        val accountRealmToEntityMapper = (provider2 as Provider<AccountRealmToEntityMapper>).get()
        val accountCommonToEntityMapper = (provider3 as Provider<AccountCommonToEntityMapper>).get()
        // localService (provider4) and localStorageService (provider5) reach the constructor in
        // reverse order, with localStorageService first.
        val localService = (provider4 as Provider<LocalService>).get()
        val localStorageService = (provider5 as Provider<LocalStorage>).get()
        val accountLocalDataStore = (provider6 as Provider<AccountLocalDataStore>).get()
        val notificationsToNotificationsJsonMapper = (provider7 as Provider<NotificationsToNotificationsJsonMapper>).get()
        val accountResultHandler = (provider8 as Provider<AccountResultHandler>).get()
        // legalEntityVehicleToVehicleMapper is read from the ninth slot but is the constructor's
        // fourth argument.
        val legalEntityVehicleToVehicleMapper = (provider9 as Provider<LegalEntityVehicleToVehicleMapper>).get()
        val cityLocalRepository = (provider10 as Provider<CityRepository>).get()
        // The Context from provider11 is not passed directly; it is wrapped in a new
        // ContextHolder3 when the repository is constructed.
        val context = (provider11 as Provider<Context>).get()
        val observableLocalStorageService = (provider12 as Provider<ObservableLocalStorageService>).get()
        AccountRepositoryImpl(
          entityProviderWrapper,
          accountRealmToEntityMapper,
          accountCommonToEntityMapper,
          legalEntityVehicleToVehicleMapper,
          localStorageService,
          localService,
          accountLocalDataStore,
          notificationsToNotificationsJsonMapper,
          accountResultHandler,
          cityLocalRepository,
          ContextHolder3(context),
          observableLocalStorageService
        )
      }
      else -> {
        // Reached for any caseIndex other than 0 or 1.
        val getCitiesSideEffect = (provider1 as Provider<GetCitiesSideEffect>).get()
        val getSavedCitiesSideEffect = (provider2 as Provider<GetSavedCitiesSideEffect>).get()
        val openSettingsPermission = (provider3 as Provider<OpenSettingsPermission>).get()
        val requestPermissionsBindActionSource = (provider4 as Provider<RequestPermissionsBindActionSource>).get()
        val saveSelectedCityBindActionSource = (provider5 as Provider<SaveSelectedCityBindActionSource>).get()
        val getCurrentReservationsActionSource = (provider6 as Provider<GetCurrentReservationsActionSource>).get()
        val leaveCityBindActionSource = (provider7 as Provider<LeaveCityBindActionSource>).get()
        val cityLogoutBindActionSource = (provider8 as Provider<CityLogoutBindActionSource>).get()
        val errorHandler = (provider9 as Provider<ErrorHandler>).get()
        val onSelectionCityActionHandler = (provider10 as Provider<OnSelectionCityActionHandler>).get()
        val userLocationBindActionSource = (provider11 as Provider<UserLocationBindActionSource>).get()
        val checkLocationEnabledBindActionSource = (provider12 as Provider<CheckLocationEnabledBindActionSource>).get()
        // The store starts from a literal initial state, with its three lists empty, both
        // reservation statuses UNDEFINED and two fields null, so nothing read from the providers
        // seeds that state. The side-effect and bind-source lists are typed List<Any>, so the
        // compiler does not check their elements. Their order also differs from slot order:
        // openSettingsPermission from provider3 sits between the two city side effects.
        CitySelectionStore(
          CitySelectionState(
            emptyList(),
            -1,
            emptyList(),
            emptyList(),
            false,
            true,
            -1,
            null,
            false,
            true,
            ReservationStatus.UNDEFINED,
            ReservationStatus.UNDEFINED,
            null,
            "",
            false,
            false
          ),
          CitySelectionReducer(),
          errorHandler,
          listOf<Any>(getCitiesSideEffect, openSettingsPermission, getSavedCitiesSideEffect),
          listOf(getCurrentReservationsActionSource),
          listOf<Any>(
            saveSelectedCityBindActionSource,
            leaveCityBindActionSource,
            userLocationBindActionSource,
            requestPermissionsBindActionSource,
            checkLocationEnabledBindActionSource,
            cityLogoutBindActionSource
          ),
          listOf(onSelectionCityActionHandler)
        )
      }
    }
  }
}
