/*
 * Builds one of two presentation stores on demand from a set of javax.inject providers, choosing
 * the store by caseId. The constructor fixes the payload, twenty-two providers and the case. Each
 * get() call asks every provider for one object, casts each result to the concrete type the chosen
 * store needs, and passes them all into a newly constructed store. Case 0 builds a MenuStore from
 * menu side effects, sources and handlers. Every other case builds a StoreInit for reservation
 * renewal, reading the same providers by their position, so their names match only the menu case.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.zone.Zone

/**
 * All inputs are public read-only properties, so one instance always builds the same kind of store
 * for its caseId. Because every provider is typed Provider<*>, nothing about the supplied types is
 * checked at construction. Each result is checked only when get() casts it, and a provider that
 * returns the wrong type fails that get() call with ClassCastException. The payload also goes
 * through a cast, to MenuModule in case 0 and to ContextHolder otherwise, even though neither
 * branch reads it after the cast.
 */
class ProviderFeatureFactory(
    val payload: Any,
    val accountBindSourceProvider: Provider<*>,
    val clickAccountEffectProvider: Provider<*>,
    val clickRefillAccountEffectProvider: Provider<*>,
    val clickAboutAppEffectProvider: Provider<*>,
    val clickAbonementsEffectProvider: Provider<*>,
    val clickBankCardEffectProvider: Provider<*>,
    val clickSupportEffectProvider: Provider<*>,
    val clickFinesEffectProvider: Provider<*>,
    val clickHistoryEffectProvider: Provider<*>,
    val clickNotificationEffectProvider: Provider<*>,
    val clickSettingsEffectProvider: Provider<*>,
    val clickVehiclesEffectProvider: Provider<*>,
    val clickLegalEntitiesHandlerProvider: Provider<*>,
    val clickLegalEntityHandlerProvider: Provider<*>,
    val saveLastCitySourceProvider: Provider<*>,
    val changeCitySourceProvider: Provider<*>,
    val getCountSourceProvider: Provider<*>,
    val foundOutFixParkingSourceProvider: Provider<*>,
    val clickFixParkingEffectProvider: Provider<*>,
    val menuItemsSourceProvider: Provider<*>,
    val userPhotoSourceProvider: Provider<*>,
    val errorHandlerProvider: Provider<*>,
    val caseId: Int,
) : ProviderAlias {

    /**
     * Copies every property into a local of the same name before branching. Since all properties
     * are val, each local holds the same reference as its property, and the branches below read
     * only these locals.
     */
    override fun get(): Any {val errorHandlerProvider = this.errorHandlerProvider
        val userPhotoSourceProvider = this.userPhotoSourceProvider
        val caseId = this.caseId
        val menuItemsSourceProvider = this.menuItemsSourceProvider
        val clickFixParkingEffectProvider = this.clickFixParkingEffectProvider
        val foundOutFixParkingSourceProvider = this.foundOutFixParkingSourceProvider
        val getCountSourceProvider = this.getCountSourceProvider
        val changeCitySourceProvider = this.changeCitySourceProvider
        val saveLastCitySourceProvider = this.saveLastCitySourceProvider
        val clickLegalEntityHandlerProvider = this.clickLegalEntityHandlerProvider
        val clickLegalEntitiesHandlerProvider = this.clickLegalEntitiesHandlerProvider
        val clickVehiclesEffectProvider = this.clickVehiclesEffectProvider
        val clickSettingsEffectProvider = this.clickSettingsEffectProvider
        val clickNotificationEffectProvider = this.clickNotificationEffectProvider
        val clickHistoryEffectProvider = this.clickHistoryEffectProvider
        val clickFinesEffectProvider = this.clickFinesEffectProvider
        val clickSupportEffectProvider = this.clickSupportEffectProvider
        val clickBankCardEffectProvider = this.clickBankCardEffectProvider
        val clickAbonementsEffectProvider = this.clickAbonementsEffectProvider
        val clickAboutAppEffectProvider = this.clickAboutAppEffectProvider
        val clickRefillAccountEffectProvider = this.clickRefillAccountEffectProvider
        val clickAccountEffectProvider = this.clickAccountEffectProvider
        val accountBindSourceProvider = this.accountBindSourceProvider
        val payload = this.payload
 // caseId selects the store to build: 0 is the menu store, anything else the renewal reservation store
 when (caseId) {
// The cast is unchecked in use but still enforced: a payload that is not a MenuModule
// throws ClassCastException even though the value is not otherwise read below.
0 -> { payload as MenuModule
                // Providers are called in constructor order, one get() each. If a cast fails
                // partway, the providers before it have already been invoked, their results are
                // dropped, and no store is returned. For example, a wrong type from
                // clickSupportEffectProvider throws after six providers have produced objects.
                val accountBindSource = accountBindSourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetAccountBindActionSource
                val clickAccountEffect = clickAccountEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickAccountSideEffect
                val clickRefillAccountEffect = clickRefillAccountEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickRefillAccountSideEffect
                val clickAboutAppEffect = clickAboutAppEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickAboutAppSideEffect
                val clickAbonementsEffect = clickAbonementsEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickAbonementsSideEffect
                val clickBankCardEffect = clickBankCardEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickBankCardSideEffect
                val clickSupportEffect = clickSupportEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickSupportSideEffect
                val clickFinesEffect = clickFinesEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickFinesSideEffect
                val clickHistoryEffect = clickHistoryEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickHistorytSideEffect
                val clickNotificationEffect = clickNotificationEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickNotificationSideEffect
                val clickSettingsEffect = clickSettingsEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickSettingsSideEffect
                val clickVehiclesEffect = clickVehiclesEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickVehiclesSideEffect
                // The two legal-entity handlers are kept apart from the side effects and sources
                // and go into the last list passed to MenuStore.
                val clickLegalEntitiesHandler = clickLegalEntitiesHandlerProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.ClickLegalEntitiesActionHandler
                val clickLegalEntityHandler = clickLegalEntityHandlerProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.ClickLegalEntityActionHandler
                val saveLastCitySource = saveLastCitySourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.SaveLastAuthorizedCityBindActionSource
                val changeCitySource = changeCitySourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.ChangeCityBindActionSource
                val getCountSource = getCountSourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetCountActionSource
                val foundOutFixParkingSource = foundOutFixParkingSourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.FoundOutFixParkingActionSource
                val clickFixParkingEffect = clickFixParkingEffectProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.sideeffect.ClickFixParkingSideEffect
                // menuItemsSource is resolved near the end but placed first in the five-element
                // source list below. The store receives the list order, not the order in which the
                // providers were called.
                val menuItemsSource = menuItemsSourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetMenuItemsBindActionSource
                val userPhotoSource = userPhotoSourceProvider.get() as ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetUserPhotoActionSource
                // MenuStore receives, in this order, an initial MenuState, ScreenReducers(29), and
                // twelve side effects ending with clickFixParkingEffect. Next come the list
                // menuItems, accountBind, changeCity, saveLastCity, userPhoto and then getCount
                // with foundOutFixParking as a separate list. The error handler follows, and last
                // the two legal-entity handlers. The initial MenuState has three empty section
                // lists, a default Account, City.DEFAULT, an empty string, an empty map and two
                // null trailing values. The error handler comes after the lists here, while
                // StoreInit below takes it third.
                val errorHandler = errorHandlerProvider.get() as ErrorHandler
                return MenuStore(
                        MenuState(MenuSections(emptyList(), emptyList(), emptyList()), Account(), City.DEFAULT, true, true, false, false, false, "", emptyMap(), true, null, null), ScreenReducers(29), listOf( clickAccountEffect,clickRefillAccountEffect,clickAboutAppEffect,clickAbonementsEffect,clickBankCardEffect,clickSupportEffect,clickFinesEffect,clickHistoryEffect,clickNotificationEffect,clickSettingsEffect,clickVehiclesEffect,clickFixParkingEffect),
                        listOf( menuItemsSource,accountBindSource,changeCitySource,saveLastCitySource,userPhotoSource), listOf( getCountSource,foundOutFixParkingSource), errorHandler, listOf( clickLegalEntitiesHandler,clickLegalEntityHandler)
                    )
            }
else -> { payload as ContextHolder
                // In this branch each provider is read by its constructor position, not by what
                // its name says. For example, accountBindSourceProvider supplies
                // CreateListAdapterSideEffect and clickAccountEffectProvider supplies
                // CreateEndTimeSectionSideEffect. Moving, removing or retyping a constructor
                // parameter therefore changes what both stores receive at once.
                val createListAdapterSideEffect = accountBindSourceProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateListAdapterSideEffect
                val createEndTimeSectionSideEffect = clickAccountEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateEndTimeSectionSideEffect
                val createReservationCostParamsSideEffect = clickRefillAccountEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateReservationCostParamsSideEffect
                val createPaymentMethodSectionSideEffect = clickAboutAppEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreatePaymentMethodSectionSideEffect
                // The zone loader is cast to ReservationZoneLoader rather than to a
                // bindactionsource type. It is still grouped with the bind action sources, as the
                // first element of the third list passed to StoreInit.
                val reservationZoneLoader = clickAbonementsEffectProvider.get() as ReservationZoneLoader
                val getCostSource = clickBankCardEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.GetCostBindActionSource
                val updateIntervalsSource = clickSupportEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.UpdateIntervalsBindActionSource
                val getConfigSource = clickFinesEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetConfigActionSource
                val getPaymentMethodSource = clickHistoryEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetPaymentMethodActionSource
                val getDefaultPaymentMethodSource = clickNotificationEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
                val payActionSource = clickSettingsEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.PayActionSource
                val getAccountSource = clickVehiclesEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.actionsource.GetAccountActionSource
                // The side effects from here to paymentRequestSentSideEffect come from the
                // providers named for the legal-entity handlers and the city and count sources.
                // They join the earlier create side effects in the same single list.
                val changeMethodClickSideEffect = clickLegalEntitiesHandlerProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.ChangeMethodClickSideEffect
                val exitReservationSideEffect = clickLegalEntityHandlerProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.ExitReservationSideEffect
                val payByPaymentMethodSideEffect = saveLastCitySourceProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PayByPaymentMethodSideEffect
                val payResultSuccessSideEffect = changeCitySourceProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PayResultSuccessSideEffect
                val paymentRequestSentSideEffect = getCountSourceProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PaymentRequestSentSideEffect
                // AwaitCostTimeoutBindActionSource sits in the bind-source list after
                // getCostSource and updateIntervalsSource, at position four of five.
                val awaitCostTimeoutSource = foundOutFixParkingSourceProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.AwaitCostTimeoutBindActionSource
                val createSectionLegalEntityAccountSideEffect = clickFixParkingEffectProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.CreateSectionLegalEntityAccountSideEffect
                val getLegalEntityDriversSource = menuItemsSourceProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource
                // In this case the error handler comes from userPhotoSourceProvider. On the next
                // line errorHandlerProvider supplies BuildEndTimeDialogConfigSideEffect instead.
                // Passing an ErrorHandler through errorHandlerProvider would make that next cast
                // throw.
                val errorHandler = userPhotoSourceProvider.get() as ErrorHandler
                // StoreInit takes a fresh RenewalState(), ReducerDispatcher(9), the error handler,
                // and the eleven side effects. Then come the five action sources in this order:
                // config, payment method, default payment method, pay, account. After them are the
                // five bind sources starting with the zone loader, and finally an empty list. Each
                // call to get() constructs a new RenewalState, so two stores built by the same
                // factory start from separate state objects.
                val buildEndTimeDialogConfigSideEffect = errorHandlerProvider.get() as ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.BuildEndTimeDialogConfigSideEffect 
                // The side effect list holds eleven entries, each registered once, with
                // createEndTimeSectionSideEffect at the second position.
                // The last argument is an empty list, so this store gets no handlers in that
                // position. The initial state starts with zero times and counts, default
                // Reservation, Zone, Config, Cost and ReservationDto, NOT_ENOUGH_MONEY and
                // PayMethodsReservation, so nothing is payable until the action sources fill it
                // in.
                return StoreInit(
                        RenewalState(), ReducerDispatcher(9), errorHandler, listOf( createListAdapterSideEffect,createEndTimeSectionSideEffect,createReservationCostParamsSideEffect,createPaymentMethodSectionSideEffect,changeMethodClickSideEffect,exitReservationSideEffect,payByPaymentMethodSideEffect,payResultSuccessSideEffect,paymentRequestSentSideEffect,createSectionLegalEntityAccountSideEffect,buildEndTimeDialogConfigSideEffect),
                        listOf( getConfigSource,getPaymentMethodSource,getDefaultPaymentMethodSource,payActionSource,getAccountSource),
                        listOf( reservationZoneLoader,getCostSource,updateIntervalsSource,awaitCostTimeoutSource,getLegalEntityDriversSource), listOf()
                    )
            }
        }
    }
}
