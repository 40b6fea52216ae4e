/*
 * Builds one dependency binding on request, choosing the recipe by [index]. Each branch casts
 * [module] to the factory type it needs, reads one value from each of the three providers, casts
 * those values to the factory method's parameter types and returns what that method builds. The
 * providers are read again on every call to get, always first, second, third, and nothing is
 * cached here. Whether repeated calls share an instance therefore depends on the providers and the
 * factory method. If the index, the module type and the provider contents do not match, a
 * ClassCastException is thrown at the first cast that fails.
 */
package unnamed

import android.content.Context
import javax.inject.Provider
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.store.bindactionsource.LoadDetailNewsBindActionSource
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.store.sideeffect.ExitScreenSideEffect
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource.SendPinCodeBindActionSource
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase
import ru.galnelio.domain.usecase.comparking.GetTransactionStateUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase

/**
 * Builds the binding selected by [index] from [module] and the three dependency providers.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
class SwitchingProvider8(
  private val module: Any,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val thirdProvider: Provider<*>,
  private val index: Int,
) : ProviderAlias {
  /**
   * Indexes 0 through 20 have their own branches; 21 and every other value, negatives included,
   * fall to else. The local vals run top to bottom, so a failing module cast stops the branch
   * before any provider is read.
   */
  public override fun `get`(): Any = when (index) {
    // The first provider must yield the router and the second and third the two mediators,
    // matching the parameter order of accountActionHandlerImpl.
    0 -> {
      val miscHelpers = module as MiscHelpers
      val router = firstProvider.get() as CustomRouter
      val accountAndAppMediator = secondProvider.get() as AccountAndAppMediator
      val accountAndWebViewMediator = thirdProvider.get() as AccountAndWebViewMediator
      miscHelpers.accountActionHandlerImpl(router,accountAndAppMediator,accountAndWebViewMediator)
    }
    // Branches 1 through 5 all cast the module to MiscHelpers and take a Router3 from the first
    // provider. Only the types expected from the second and third providers and the factory method
    // differ.
    1 -> {
      val miscHelpers = module as MiscHelpers
      val router = firstProvider.get() as Router3
      val currencyProvider = secondProvider.get() as CurrencyResolver
      val appAndMainMediator = thirdProvider.get() as AppAndMainMediator
      miscHelpers.externalActionHandlerImpl(router,currencyProvider,appAndMainMediator)
    }
    2 -> {
      val miscHelpers = module as MiscHelpers
      val router = firstProvider.get() as Router3
      val bankCardsAndPaymentMediator = secondProvider.get() as BankCardsAndPaymentMediator
      val resourceManager = thirdProvider.get() as ResourceManager
      miscHelpers.paymentWebModelImpl(router,bankCardsAndPaymentMediator,resourceManager)
    }
    3 -> {
      val miscHelpers = module as MiscHelpers
      val router = firstProvider.get() as Router3
      val sender = secondProvider.get() as ParkingSender
      val parkingActionSender = thirdProvider.get() as ParkingActionSender
      miscHelpers.fixParkingInnerCoordinatorImpl(router,sender,parkingActionSender)
    }
    4 -> {
      val miscHelpers = module as MiscHelpers
      val router = firstProvider.get() as Router3
      val legalEntityAndInnerMediator = secondProvider.get() as LegalEntityAndInnerMediator
      val legalEntityAndVehiclesMediator = thirdProvider.get() as LegalEntityAndVehiclesMediator
      miscHelpers.legalEntityPresenter(router,legalEntityAndInnerMediator,legalEntityAndVehiclesMediator)
    }
    5 -> {
      val miscHelpers = module as MiscHelpers
      val router = firstProvider.get() as Router3
      val signInPartAndWebViewMediator = secondProvider.get() as IntentFilterReceiver
      val appAndSignInMediator = thirdProvider.get() as DefaultFilter
      miscHelpers.actionRouterImpl(router,signInPartAndWebViewMediator,appAndSignInMediator)
    }
    // Branches 6 and 7 expect a ProviderSwitch2 module, but branch 7 takes a Context from the
    // first provider instead of a router.
    6 -> {
      val providerSwitch = module as ProviderSwitch2
      val router = firstProvider.get() as Router3
      val vehiclesCoordinatorSender = secondProvider.get() as VehicleSelectRouter
      val vehicleActionSender = thirdProvider.get() as VehicleOutputSender
      providerSwitch.vehicleActionHandler(router,vehiclesCoordinatorSender,vehicleActionSender)
    }
    7 -> {
      val providerSwitch = module as ProviderSwitch2
      val context = firstProvider.get() as Context
      val serviceType = secondProvider.get() as PushProvider
      val fedparkingDependencies = thirdProvider.get() as FedParkingDependencies
      providerSwitch.bind(context,serviceType,fedparkingDependencies)
    }
    // The casts require the stated types, whatever the local names suggest. For example, the first
    // provider here must return a PushNotificationViewModel even though the value is named
    // getRemotePushUseCase.
    8 -> {
      val contentTypeParser = module as ContentTypeParser
      val getRemotePushUseCase = firstProvider.get() as PushNotificationViewModel
      val pushNotificationDataMapper = secondProvider.get() as PushNotificationDataMapper
      val syncAccountMeUseCase = thirdProvider.get() as AccountSyncHost
      contentTypeParser.listenerPushForegroundActionSourceImpl(getRemotePushUseCase,pushNotificationDataMapper,syncAccountMeUseCase)
    }
    9 -> {
      val zoneNumber = module as ZoneNumber
      val mapLiteStore = firstProvider.get() as MapLiteStore
      val draggableListenersModificator = secondProvider.get() as DraggableListenersModificator
      val actionSource = thirdProvider.get() as ActionEventRelay
      zoneNumber.mapLiteViewControllerImpl(mapLiteStore,draggableListenersModificator,actionSource)
    }
    // Branches 10 and 11 share a ClickModule. Branch 10 passes three use cases, and branch 11
    // passes two bind action sources plus an error handler.
    10 -> {
      val clickModule = module as ClickModule
      val getParkingByIdRemoteUseCase = firstProvider.get() as GetParkingByIdRemoteUseCase
      val getConfigLocalUseCase = secondProvider.get() as GetConfigLocalUseCase
      val getInfoComParkingUseCase = thirdProvider.get() as GetInfoComParkingUseCase
      clickModule.parkingDetailsFullStoreImpl(getParkingByIdRemoteUseCase,getConfigLocalUseCase,getInfoComParkingUseCase)
    }
    11 -> {
      val clickModule = module as ClickModule
      val backBindActionSource = firstProvider.get() as BackBindActionSource
      val loadDetailNewsBindActionSource = secondProvider.get() as LoadDetailNewsBindActionSource
      val errorHandler = thirdProvider.get() as ErrorHandler
      clickModule.detailNewStoreImpl(backBindActionSource,loadDetailNewsBindActionSource,errorHandler)
    }
    // Both casts unbox to Int, so a null or non-Int value from a provider throws here. The values
    // are passed on unchanged, the first provider's value before the second's; for example, 0 and
    // 5 arrive as 0, 5.
    12 -> {
      val miscHelpers = module as MiscHelpers
      val firstValue = firstProvider.get() as Int
      val secondValue = secondProvider.get() as Int
      val getTransactionStateUseCase = thirdProvider.get() as GetTransactionStateUseCase
      miscHelpers.getTransactionStateBindActionSourceImpl(firstValue,secondValue,getTransactionStateUseCase)
    }
    13 -> {
      val listenersHolder = module as ListenersHolder
      val resourceManager = firstProvider.get() as ResourceManager
      val plateNumberFormatter = secondProvider.get() as PlateNumberFormatter
      val getAuthorizedCityUseCase = thirdProvider.get() as GetAuthorizedCityUseCase
      listenersHolder.createSectionVehicleSideEffectImpl(resourceManager,plateNumberFormatter,getAuthorizedCityUseCase)
    }
    // The module must be a RefillModule even though the local is named idWrapper.
    14 -> {
      val idWrapper = module as RefillModule
      val refillOutput = firstProvider.get() as PaymentMethodScope
      val resourceManager = secondProvider.get() as ResourceManager
      val currencyProvider = thirdProvider.get() as CurrencyResolver
      idWrapper.payResultSuccessSideEffectImpl(refillOutput,resourceManager,currencyProvider)
    }
    15 -> {
      val refillSuccessfulModule = module as RefillSuccessfulModule
      val reducer = firstProvider.get() as RefillSuccessfulReducer
      val exitScreenSideEffect = secondProvider.get() as ExitScreenSideEffect
      val errorHandler = thirdProvider.get() as ErrorHandler
      refillSuccessfulModule.refillSuccessfulStoreImpl(reducer,exitScreenSideEffect,errorHandler)
    }
    // Branches 16 and 18 use ScreenModule2 with a Context first, a Router3 second and a
    // screen-specific output type third. Branch 19 follows the same order but needs a
    // BidiTextFormatter module.
    16 -> {
      val screenModule = module as ScreenModule2
      val context = firstProvider.get() as Context
      val router = secondProvider.get() as Router3
      val output = thirdProvider.get() as ContactsOutput
      screenModule.contactsRouterImpl(context,router,output)
    }
    17 -> {
      val screenModule = module as ScreenModule2
      // The fully qualified name is needed because a different BackBindActionSource, from the news
      // detail package, is already imported under that simple name.
      val backBindActionSource = firstProvider.get() as ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.store.bindactionsource.BackBindActionSource
      val sendPinCodeBindActionSource =
          secondProvider.get() as SendPinCodeBindActionSource
      val errorHandler = thirdProvider.get() as ErrorHandler
      screenModule.restoreEnterPinErrorStore(backBindActionSource,sendPinCodeBindActionSource,errorHandler)
    }
    18 -> {
      val screenModule = module as ScreenModule2
      val context = firstProvider.get() as Context
      val router = secondProvider.get() as Router3
      val output = thirdProvider.get() as CityAuthOutput
      screenModule.cityAuthPresenterImpl(context,router,output)
    }
    19 -> {
      val bidiTextFormatter = module as BidiTextFormatter
      val context = firstProvider.get() as Context
      val router = secondProvider.get() as Router3
      val output = thirdProvider.get() as PhoneAuthOutput
      bidiTextFormatter.phoneAuthPresenterImpl(context,router,output)
    }
    // ScreenModule is a different type from the ScreenModule2 in branches 16 to 18. The
    // ExitScreenSideEffect below is also fully qualified, because another class with that simple
    // name is imported.
    20 -> {
      val screenModule = module as ScreenModule
      val toggleReducer = firstProvider.get() as BooleanToggleReducer
      val exitScreenSideEffect =
          secondProvider.get() as ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.store.sideeffect.ExitScreenSideEffect
      val errorHandler = thirdProvider.get() as ErrorHandler
      screenModule.successfulStoreImpl(toggleReducer,exitScreenSideEffect,errorHandler)
    }
    else -> {
      // Reached for index 21 and for any index without its own branch; the first provider must
      // yield a FragmentHostListener.
      val defaults = module as Defaults
      val webViewActionRepository = firstProvider.get() as FragmentHostListener
      val resourceManager = secondProvider.get() as ResourceManager
      val currencyProvider = thirdProvider.get() as CurrencyResolver
      defaults.webViewActionRepositoryImpl(webViewActionRepository,resourceManager,currencyProvider)
    }
  }
}
