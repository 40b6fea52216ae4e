/*
 * Builds one of two stores on each get() call, chosen by kind. Kind 0 builds a MapLiteStore seeded
 * with the zone number from a ZoneNumber input; any other kind builds a PaymentComParkingStore for
 * a ContentTypeParser input. Both branches call get() once on every one of the 21 injected
 * providers and cast each result. The same field fills a different role in each branch, so the
 * field names describe only the kind 0 wiring. Each branch then builds an initial state, picks a
 * reducer, and groups the parts into lists of action sources, side effects, bind action sources
 * and action handlers for the store constructor.
 */
package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import javax.inject.Provider
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler.BackClickActionHandler
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actionHandler.OpenSelectingZonesActionHandler
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.GetLastKnownUserLocationActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.GetSelectedParkingActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.ParkingPlacesEnabledActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.ParkingsLoadedActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.YandexMapStateActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.GetCityLocationBindActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.LocationPermissionBindActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.MapClickedBindActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.MapItemParamsChangeBindActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.bindactionsource.RequestLocationSettingsBindActionSource
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.CalcMapIntersectSideEffect
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.CenterCitySideEffect
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.ForcingUpdateGeoJsonSideEffect
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.MapItemSideEffect
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.NeedMoveToCityLocationWhenPermissionsGrantedSideEffect
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.RequestLocationPermissionsSideEffect
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.sideeffect.YandexMapHaveEnabledSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.ExitByInvalidResponseActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.OpenAwaitSessionInfoActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionhandler.OpenPaymentActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetParkingActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetTicketActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource.GetPaymentMethodsBindActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildContentSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildSectionPayMethodSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildSectionTariffSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.MoveToOpenAwaitSessionInfoSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.MoveToOpenPaymentSideEffect
import ru.galnelio.domain.entity.location.LocationPermissionStatus

/**
 * input and kind together decide which store get() builds. A factory built with an input of the
 * other type for its kind fails with ClassCastException at the first cast in get().
 */
class StoreFactory2(
    private val input: Any,
    private val errorHandlerProvider: Provider<*>,
    private val getLastKnownUserLocationProvider: Provider<*>,
private val parkingPlacesEnabledProvider: Provider<*>,
private val yandexMapStateProvider: Provider<*>,
private val parkingsLoadedProvider: Provider<*>,
private val mapLiteDraggableProvider: Provider<*>,
private val getSelectedParkingProvider: Provider<*>,
private val getCityLocationProvider: Provider<*>,
private val locationPermissionProvider: Provider<*>,
private val mapClickedProvider: Provider<*>,
private val mapItemParamsChangeProvider: Provider<*>,
private val requestLocationSettingsProvider: Provider<*>,
private val requestLocationPermissionsProvider: Provider<*>,
private val calcMapIntersectProvider: Provider<*>,
private val centerCityProvider: Provider<*>,
private val forcingUpdateGeoJsonProvider: SwitchingProvider10,
private val mapItemSideEffectProvider: Factory,
private val needMoveToCityLocationProvider: Factory,
private val yandexMapHaveEnabledProvider: Factory,
private val backClickActionHandlerProvider: Factory,
private val openSelectingZonesActionHandlerProvider: Factory,
private val kind: Int,

) : Factory {
    /**
     * Every provider result is cast without a check, so a provider that yields another type makes
     * this call throw ClassCastException. Whether each call returns new objects depends on the
     * providers.
     */
    override fun get(): Any {
        // Only 0 selects the map store; every other value falls through to the payment branch.
        when (kind) {
            0 -> {
                val zone = input as ZoneNumber
                val errorHandler = errorHandlerProvider.get() as ErrorHandler
                val getLastKnownUserLocationActionSource = getLastKnownUserLocationProvider.get() as GetLastKnownUserLocationActionSource
                val parkingPlacesEnabledActionSource = parkingPlacesEnabledProvider.get() as ParkingPlacesEnabledActionSource
                val yandexMapStateActionSource = yandexMapStateProvider.get() as YandexMapStateActionSource
                val parkingsLoadedActionSource = parkingsLoadedProvider.get() as ParkingsLoadedActionSource
                // In this branch the draggable source is an ActionEventRelay, and it is used as an
                // ordinary action source.
                val mapLiteDraggableActionSource = mapLiteDraggableProvider.get() as ActionEventRelay
                val getSelectedParkingActionSource = getSelectedParkingProvider.get() as GetSelectedParkingActionSource
                val getCityLocationBindActionSource = getCityLocationProvider.get() as GetCityLocationBindActionSource
                val locationPermissionBindActionSource = locationPermissionProvider.get() as LocationPermissionBindActionSource
                val mapClickedBindActionSource = mapClickedProvider.get() as MapClickedBindActionSource
                val mapItemParamsChangeBindActionSource = mapItemParamsChangeProvider.get() as MapItemParamsChangeBindActionSource
                val requestLocationSettingsBindActionSource = requestLocationSettingsProvider.get() as RequestLocationSettingsBindActionSource
                val requestLocationPermissionsSideEffect = requestLocationPermissionsProvider.get() as RequestLocationPermissionsSideEffect
                val calcMapIntersectSideEffect = calcMapIntersectProvider.get() as CalcMapIntersectSideEffect
                val centerCitySideEffect = centerCityProvider.get() as CenterCitySideEffect
                // This field is a SwitchingProvider10 and the last five fields are Factory
                // instances rather than Provider, but all are read through get() in the same way.
                val forcingUpdateGeoJsonSideEffect = forcingUpdateGeoJsonProvider.get() as ForcingUpdateGeoJsonSideEffect
                val mapItemSideEffect = mapItemSideEffectProvider.get() as MapItemSideEffect
                val needMoveToCityLocationWhenPermissionsGrantedSideEffect = needMoveToCityLocationProvider.get() as NeedMoveToCityLocationWhenPermissionsGrantedSideEffect
                val yandexMapHaveEnabledSideEffect = yandexMapHaveEnabledProvider.get() as YandexMapHaveEnabledSideEffect
                val backClickActionHandler = backClickActionHandlerProvider.get() as BackClickActionHandler
                val openSelectingZonesActionHandler = openSelectingZonesActionHandlerProvider.get() as OpenSelectingZonesActionHandler
                // The zone number is the only value taken from input, and it fills the last slot
                // of the initial state.
                val zoneNumber = zone.zoneNumber
                // The permission status starts as UNDEFINED and the map item list starts empty.
                val status = LocationPermissionStatus.UNDEFINED
                val mapItems: List<MapItem> = emptyList()
                // All arguments are positional and many are Booleans, so reordering MapLiteState's
                // parameters would still compile and silently shift these values.
                val initialState = MapLiteState(false, false, status, null, false, true, false, mapItems, null, null, null, 0.0f, null, null, false, false, false, false, false, false, false, true, zoneNumber)
                // The map reducer is constructed here rather than taken from a provider, unlike in
                // the payment branch.
                val reducer = MapStateReducer()
                // Six action sources, in this order. The ActionSource element type makes the
                // compiler check each element.
                val actionSources = listOf<ActionSource>(getLastKnownUserLocationActionSource, parkingPlacesEnabledActionSource, yandexMapStateActionSource, parkingsLoadedActionSource, mapLiteDraggableActionSource, getSelectedParkingActionSource)
                // Seven side effects, including the permission request effect from
                // requestLocationPermissionsProvider.
                val sideEffects = listOf<SideEffect>(requestLocationPermissionsSideEffect, calcMapIntersectSideEffect, centerCitySideEffect, forcingUpdateGeoJsonSideEffect, mapItemSideEffect, needMoveToCityLocationWhenPermissionsGrantedSideEffect, yandexMapHaveEnabledSideEffect)
                // Five bind action sources, held as DataLoader.
                val bindActionSources = listOf<DataLoader>(getCityLocationBindActionSource, locationPermissionBindActionSource, mapClickedBindActionSource, mapItemParamsChangeBindActionSource, requestLocationSettingsBindActionSource)
                // Two action handlers: back click and opening zone selection.
                val actionHandlers = listOf<AbstractQueryHandler>(backClickActionHandler, openSelectingZonesActionHandler)
                // MapLiteStore takes the error handler last, after the action handlers.
                return MapLiteStore(initialState, reducer, actionSources, sideEffects, bindActionSources, actionHandlers, errorHandler)
            }

            else -> {
                // The payment branch expects input to be a ContentTypeParser, so a ZoneNumber
                // input with a nonzero kind throws here.
                val contentTypeParser = input as ContentTypeParser
                // From here on, each provider keeps its position but changes role.
                // errorHandlerProvider yields the reducer, and the error handler comes from
                // calcMapIntersectProvider further down.
                val reducer = errorHandlerProvider.get() as MoreFineReducer
                val getParkingActionSource = getLastKnownUserLocationProvider.get() as GetParkingActionSource
                val buildSectionTariffSideEffect = parkingPlacesEnabledProvider.get() as BuildSectionTariffSideEffect
                val buildContentSideEffect = yandexMapStateProvider.get() as BuildContentSideEffect
                // A TicketCurrencyRequest from parkingsLoadedProvider fills the ticket section
                // side effect slot.
                val buildSectionTicketSideEffect = parkingsLoadedProvider.get() as TicketCurrencyRequest
                // The cost and parking-info bind sources come from the draggable and
                // selected-parking providers.
                val getCostBindActionSource = mapLiteDraggableProvider.get() as ComParkingCostLoader
                val getComParkingBindActionSource = getSelectedParkingProvider.get() as ComParkingInfoActionSource
                val timeTickBindActionSource = getCityLocationProvider.get() as TimeTickBindActionSource
                val exitSideEffect = locationPermissionProvider.get() as ExitSideEffect
                val getAccountActionSource = mapClickedProvider.get() as GetAccountActionSource
                val moveToOpenPaymentSideEffect = mapItemParamsChangeProvider.get() as MoveToOpenPaymentSideEffect
                val moveToOpenAwaitSessionInfoSideEffect = requestLocationSettingsProvider.get() as MoveToOpenAwaitSessionInfoSideEffect
                val payActionSource = requestLocationPermissionsProvider.get() as PayActionSource
                val errorHandler = calcMapIntersectProvider.get() as ErrorHandler
                val getConfigActionSource = centerCityProvider.get() as GetConfigActionSource
                // The SwitchingProvider10 field yields the payment-methods bind source here.
                val getPaymentMethodsBindActionSource = forcingUpdateGeoJsonProvider.get() as GetPaymentMethodsBindActionSource
                val getTicketActionSource = mapItemSideEffectProvider.get() as GetTicketActionSource
                val exitByInvalidResponseActionHandler = needMoveToCityLocationProvider.get() as ExitByInvalidResponseActionHandler
                val openAwaitSessionInfoActionHandler = yandexMapHaveEnabledProvider.get() as OpenAwaitSessionInfoActionHandler
                // The back-click and zone-selection providers yield the payment action handler and
                // the pay-method side effect.
                val openPaymentActionHandler = backClickActionHandlerProvider.get() as OpenPaymentActionHandler
                val buildSectionPayMethodSideEffect = openSelectingZonesActionHandlerProvider.get() as BuildSectionPayMethodSideEffect
                // Both collections start empty and fill the third and fourth slots of the initial
                // state.
                val list: List<Nothing> = emptyList()
                val secondList: List<Nothing> = emptyList()
                // Positional like the map state. The 0L and -1 literals are the only numbers; the
                // rest are nulls, the two empty lists and Booleans.
                val initialState = PaymentComParkingState(null, null, list, secondList, null, null, null, false, null, 0L, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, -1, null, true, false, false, false)
                // Seven side effects. The ticket section request sits third, between the content
                // and exit effects.
                val sideEffects = listOf<SideEffect>(buildSectionTariffSideEffect, buildContentSideEffect, buildSectionTicketSideEffect, exitSideEffect, moveToOpenPaymentSideEffect, moveToOpenAwaitSessionInfoSideEffect, buildSectionPayMethodSideEffect)
                // Five action sources, led by the config source. The list order differs from the
                // order in which the providers are read.
                val actionSources = listOf<ActionSource>(getConfigActionSource, getParkingActionSource, getAccountActionSource, payActionSource, getTicketActionSource)
                // Four bind action sources, held as List<Any>, so the list itself puts no type
                // bound on them.
                val bindActionSources = listOf<Any>(getCostBindActionSource, timeTickBindActionSource, getPaymentMethodsBindActionSource, getComParkingBindActionSource)
                // Three action handlers. Open payment comes before open await session info, the
                // reverse of the order in which they were read.
                val actionHandlers = listOf<Any>(exitByInvalidResponseActionHandler, openPaymentActionHandler, openAwaitSessionInfoActionHandler)
                // PaymentComParkingStore takes the error handler before the side effects, an argument order
                // that differs from the map store.
                return PaymentComParkingStore(initialState, reducer, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers)
            }
        }

    }
}
