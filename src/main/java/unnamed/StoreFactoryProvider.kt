/*
 * Builds, on each get() call, one of three objects picked by index: a MenuCoordinator for 0, a
 * PaymentAbonementStore for 1, or a NearestReservationStore for any other value. Every branch
 * first casts argument to its module type as a type check. It then calls get() once on each of the
 * seventeen providers in declaration order and casts each result to the dependency that branch
 * needs. The providers are therefore positional slots whose meaning depends on index, and their
 * names fit only the menu branch. The two store branches also supply a fresh initial state and a
 * ScreenReducers instance, and the built object is returned as Any.
 */
package unnamed

import java.util.Date

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.GetAccountAndConfigActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.PayAbonementResultActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.PaymentAbonementMethodActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.CreateSectionPaymentMethodAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.CreateSectionsVehicleAndAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.GetCostAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.GetVehicleAndAbonementBindActionSource
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.ChangeMethodPaymentAbonementClickSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.CreateListAdapterSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.CreateSectionDateIntervalsSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.ExitPaymentAbonementSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.GetPaymentMethodTypeSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.MapToCostChangeActionSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.PayAbonementResultSuccessfulSideEffect
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.sideeffect.PayAbonementSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionhandler.MenuClickActionHandler
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionhandler.VehiclesClickActionHandler
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.GetDefaultVehicleColorActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.GetNotificationsCountActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource.LocationActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.ClickItemBindActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.CurrentReservationBindActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource.GetNearestParkingBindActionSource
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.CheckPermissionSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.MapObjectClickProcessingSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.OpenSettingsPermissionSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.SearchClickSideEffect
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.sideeffect.UpdateTimezoneSideEffect
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * argument and index never change after construction, so one instance always builds the same kind
 * of object; since each get() runs a constructor, every call returns a new coordinator or store,
 * though the dependencies inside it are whatever the providers hand back.
 */
public class StoreFactoryProvider(
    public val argument: Any,
    public val routerProvider: Provider<*>,
    public val refillPartCoordinatorProvider: Provider<*>,
    public val vehiclesPartCoordinatorProvider: Provider<*>,
    public val mainAndMenuMediatorProvider: Provider<*>,
    public val menuAndPaymentHistoryMediatorProvider: Provider<*>,
    public val menuAndAccountMediatorProvider: Provider<*>,
    public val menuAndBankCardsMediatorProvider: Provider<*>,
    public val menuAndFeedbackMediatorProvider: Provider<*>,
    public val menuAndAbonementMediatorProvider: Provider<*>,
    public val menuAndFinesMediatorProvider: Provider<*>,
    public val menuAndAboutAppMediatorProvider: Provider<*>,
    public val menuAndNewsMediatorProvider: Provider<*>,
    public val menuAndVehiclesMediatorProvider: Provider<*>,
    public val menuAndLegalEntityMediatorProvider: Provider<*>,
    public val menuAndCitySelectionMediatorProvider: Provider<*>,
    public val menuAndFixParkingMediatorProvider: Provider<*>,
    public val menuAndSupportMediatorProvider: Provider<*>,
    public val index: Int,
) : ProviderAlias {
  // index selects what is built: 0 the menu coordinator, 1 the abonement payment store, else the nearest reservation store
  public override fun `get`(): Any = when(index) {
      // Menu branch: all seventeen providers feed MenuCoordinator directly, one dependency each,
      // with no initial state or reducers involved.
      0 -> {
          // The cast result is discarded; it only makes get() throw ClassCastException when
          // argument is not a MenuModule, before any provider is queried.
          argument as MenuModule
          // Each provider result is cast to the exact type the coordinator expects, so a provider
          // bound to the wrong object fails here with ClassCastException rather than inside the
          // coordinator.
          val router = routerProvider.get() as Router3
          val refillPartCoordinator = refillPartCoordinatorProvider.get() as RefillActionHandler
          val vehiclesPartCoordinator = vehiclesPartCoordinatorProvider.get() as VehicleActionHandler
          // This mediator, like the feedback, fines, news, fix parking and support ones, is cast
          // to a receiver or adapter type, so whatever its provider returns must implement that
          // type.
          val mainAndMenuMediator = mainAndMenuMediatorProvider.get() as PriorityFilterReceiver
          val menuAndPaymentHistoryMediator = menuAndPaymentHistoryMediatorProvider.get() as MenuAndPaymentHistoryMediator
          val menuAndAccountMediator = menuAndAccountMediatorProvider.get() as MenuAndAccountMediator
          val menuAndBankCardsMediator = menuAndBankCardsMediatorProvider.get() as MenuAndBankCardsMediator
          val menuAndFeedbackMediator = menuAndFeedbackMediatorProvider.get() as ActionReceiver
          val menuAndAbonementMediator = menuAndAbonementMediatorProvider.get() as MenuAndAbonementMediator
          val menuAndFinesMediator = menuAndFinesMediatorProvider.get() as NetworkReceiver
          val menuAndAboutAppMediator = menuAndAboutAppMediatorProvider.get() as MenuAndAboutAppMediator
          val menuAndNewsMediator = menuAndNewsMediatorProvider.get() as FixedTypeAdapter
          val menuAndVehiclesMediator = menuAndVehiclesMediatorProvider.get() as MenuAndVehiclesMediator
          val menuAndLegalEntityMediator = menuAndLegalEntityMediatorProvider.get() as MenuAndLegalEntityMediator
          val menuAndCitySelectionMediator = menuAndCitySelectionMediatorProvider.get() as MenuAndCitySelectionMediator
          val menuAndFixParkingMediator = menuAndFixParkingMediatorProvider.get() as ScreenReceiver
          val menuAndSupportMediator = menuAndSupportMediatorProvider.get() as StatusReceiver
          // Arguments follow provider declaration order one to one, so a change to the
          // constructor's parameter order must be mirrored here and in the provider list.
          MenuCoordinator(
              router, 
              refillPartCoordinator, 
              vehiclesPartCoordinator, 
              mainAndMenuMediator, 
              menuAndPaymentHistoryMediator, 
              menuAndAccountMediator, 
              menuAndBankCardsMediator, 
              menuAndFeedbackMediator, 
              menuAndAbonementMediator, 
              menuAndFinesMediator, 
              menuAndAboutAppMediator, 
              menuAndNewsMediator, 
              menuAndVehiclesMediator, 
              menuAndLegalEntityMediator, 
              menuAndCitySelectionMediator, 
              menuAndFixParkingMediator, 
              menuAndSupportMediator
          ) as Any
      }
      // Abonement payment branch: the same providers are read in the same order but hold store
      // parts. For example, routerProvider must yield a PaymentAbonementMethodActionSource and
      // menuAndSupportMediatorProvider the ErrorHandler, so binding a provider for this index
      // means following this slot mapping, not the field name.
      1 -> {
          // Type check only, as in the menu branch: a non-StateModule argument throws
          // ClassCastException before any provider is read.
          argument as StateModule
          val paymentAbonementMethodActionSource = routerProvider.get() as PaymentAbonementMethodActionSource
          val getDefaultPaymentMethodActionSource = refillPartCoordinatorProvider.get() as GetDefaultPaymentMethodActionSource
          val payAbonementResultActionSource = vehiclesPartCoordinatorProvider.get() as PayAbonementResultActionSource
          val getVehicleAndAbonementBindActionSource = mainAndMenuMediatorProvider.get() as GetVehicleAndAbonementBindActionSource
          val exitPaymentAbonementSideEffect = menuAndPaymentHistoryMediatorProvider.get() as ExitPaymentAbonementSideEffect
          val createListAdapterSideEffect = menuAndAccountMediatorProvider.get() as CreateListAdapterSideEffect
          // This slot yields a bind action source although its neighbours here yield side effects;
          // where each object ends up is decided by the lists passed to the store, not by the read
          // order.
          val createSectionsVehicleAndAbonementBindActionSource = menuAndBankCardsMediatorProvider.get() as CreateSectionsVehicleAndAbonementBindActionSource
          val createSectionDateIntervalsSideEffect = menuAndFeedbackMediatorProvider.get() as CreateSectionDateIntervalsSideEffect
          val changeMethodPaymentAbonementClickSideEffect = menuAndAbonementMediatorProvider.get() as ChangeMethodPaymentAbonementClickSideEffect
          val createSectionPaymentMethodAbonementBindActionSource = menuAndFinesMediatorProvider.get() as CreateSectionPaymentMethodAbonementBindActionSource
          val payAbonementSideEffect = menuAndAboutAppMediatorProvider.get() as PayAbonementSideEffect
          val mapToCostChangeActionSideEffect = menuAndNewsMediatorProvider.get() as MapToCostChangeActionSideEffect
          val payAbonementResultSuccessfulSideEffect = menuAndVehiclesMediatorProvider.get() as PayAbonementResultSuccessfulSideEffect
          val getPaymentMethodTypeSideEffect = menuAndLegalEntityMediatorProvider.get() as GetPaymentMethodTypeSideEffect
          val getAccountAndConfigActionSource = menuAndCitySelectionMediatorProvider.get() as GetAccountAndConfigActionSource
          val getCostAbonementBindActionSource = menuAndFixParkingMediatorProvider.get() as GetCostAbonementBindActionSource
          // The error handler takes the last slot in this branch, while the nearest reservation
          // branch reads it from menuAndFixParkingMediatorProvider.
          val errorHandler = menuAndSupportMediatorProvider.get() as ErrorHandler
          // The initial state is built fresh on every call: empty lists,
          // PayMethodsSet.PayMethodsAbonement as the method set, a default Config,
          // EnoughMoneyState.ENOUGH_MONEY, and two Date() values that both hold the moment get()
          // ran; its arguments are positional, so their order must match PaymentAbonementState's
          // constructor. Store arguments come as state, reducers, error handler, then eight side
          // effects, four action sources and four bind action sources, using all seventeen
          // provided objects once; within each list the order differs from the read order, e.g.
          // mapToCostChangeActionSideEffect follows payAbonementResultSuccessfulSideEffect.
          PaymentAbonementStore(
              PaymentAbonementState(
                  true, 
                  null, 
                  null, 
                  false, 
                  null, 
                  emptyList(), 
                  emptyList(), 
                  emptyList(), 
                  PayMethodsSet.PayMethodsAbonement, 
                  false, 
                  PaymentMethodItem("", "", 0, null, 56), 
                  null, 
                  Date(), 
                  Date(), 
                  null, 
                  0, 
                  Config(), 
                  EnoughMoneyState.ENOUGH_MONEY, 
                  false, 
                  false, 
                  false), 
              ScreenReducers(4),
              errorHandler,
              listOf<SideEffect>(exitPaymentAbonementSideEffect,
              createListAdapterSideEffect,
              createSectionDateIntervalsSideEffect,
              changeMethodPaymentAbonementClickSideEffect,
              payAbonementSideEffect,
              payAbonementResultSuccessfulSideEffect,
              mapToCostChangeActionSideEffect,
              getPaymentMethodTypeSideEffect),
              listOf<ActionSource>(
                      paymentAbonementMethodActionSource,
                      getDefaultPaymentMethodActionSource,
                      payAbonementResultActionSource,
                      getAccountAndConfigActionSource),
              listOf<BindActionSource>(
              getVehicleAndAbonementBindActionSource,
              getCostAbonementBindActionSource,
              createSectionsVehicleAndAbonementBindActionSource,
              createSectionPaymentMethodAbonementBindActionSource,
          )) as Any
      }
      else -> {
          // Reached for every index other than 0 and 1, for example 2 or -1. The cast only checks
          // that argument is a PanelModule and throws ClassCastException otherwise.
          argument as PanelModule
          val clickItemBindActionSource = routerProvider.get() as ClickItemBindActionSource
          val currentReservationBindActionSource = refillPartCoordinatorProvider.get() as CurrentReservationBindActionSource
          val locationActionSource = vehiclesPartCoordinatorProvider.get() as LocationActionSource
          // These three are cast to relay and subject types yet are put into the ActionSource list
          // below, so listOf<ActionSource> compiles only if those types are ActionSource subtypes.
          val requestPermissionClickActionSource = mainAndMenuMediatorProvider.get() as ViewClickRelay
          val searchButtonClickActionSource = menuAndPaymentHistoryMediatorProvider.get() as SearchClickAction
          val nearestReservationDraggableActionSource = menuAndAccountMediatorProvider.get() as ClickEventsSubject
          val checkPermissionSideEffect = menuAndBankCardsMediatorProvider.get() as CheckPermissionSideEffect
          val getNearestParkingBindActionSource = menuAndFeedbackMediatorProvider.get() as GetNearestParkingBindActionSource
          val mapObjectClickProcessingSideEffect = menuAndAbonementMediatorProvider.get() as MapObjectClickProcessingSideEffect
          val openSettingsPermissionSideEffect = menuAndFinesMediatorProvider.get() as OpenSettingsPermissionSideEffect
          val updateTimezoneSideEffect = menuAndAboutAppMediatorProvider.get() as UpdateTimezoneSideEffect
          val searchClickSideEffect = menuAndNewsMediatorProvider.get() as SearchClickSideEffect
          // The two action handlers read here form their own list; this is the only branch that
          // passes ActionHandler2 objects to its store.
          val menuClickActionHandler = menuAndVehiclesMediatorProvider.get() as MenuClickActionHandler
          val vehiclesClickActionHandler = menuAndLegalEntityMediatorProvider.get() as VehiclesClickActionHandler
          val getNotificationsCountActionSource = menuAndCitySelectionMediatorProvider.get() as GetNotificationsCountActionSource
          // Here the error handler comes from menuAndFixParkingMediatorProvider, and the last
          // slot, menuAndSupportMediatorProvider, yields an action source instead.
          val errorHandler = menuAndFixParkingMediatorProvider.get() as ErrorHandler
          val getDefaultVehicleColorActionSource = menuAndSupportMediatorProvider.get() as GetDefaultVehicleColorActionSource
          // NearestReservationStore takes its arguments in a different order from
          // PaymentAbonementStore: state, reducers, six action sources, three bind action sources,
          // five side effects, two action handlers, then the error handler last. MapState2 starts
          // with an empty string, LocationPermissionStatus.UNDEFINED, DetailLevel.MINIMUM, empty
          // lists and the numbers 0, -1 and 0, all positional and rebuilt on each call. The action
          // sources start with the location source and the bind action sources with the current
          // reservation source, each order differing from the order in which the providers were
          // read.
          NearestReservationStore(
              MapState2(
                  "", 
                  LocationPermissionStatus.UNDEFINED, 
                  emptyList(), 
                  emptyList(), 
                  null, 
                  DetailLevel.MINIMUM, 
                  false, 
                  emptyList(), 
                  emptyList(), 
                  0, 
                  -1, 
                  0), 
              ScreenReducers(24), 
              listOf<ActionSource>(
                  locationActionSource, 
                  requestPermissionClickActionSource, 
                  searchButtonClickActionSource, 
                  nearestReservationDraggableActionSource, 
                  getNotificationsCountActionSource, 
                  getDefaultVehicleColorActionSource
              ), 
              listOf<BindActionSource>(
                  currentReservationBindActionSource,
                  clickItemBindActionSource,
                  getNearestParkingBindActionSource
              ), listOf<SideEffect>(
                  checkPermissionSideEffect, 
                  mapObjectClickProcessingSideEffect, 
                  openSettingsPermissionSideEffect, 
                  updateTimezoneSideEffect, 
                  searchClickSideEffect
              ), listOf<ActionHandler2>(
                  menuClickActionHandler,
                  vehiclesClickActionHandler
              ), 
              errorHandler
          ) as Any
      }
  }
}
