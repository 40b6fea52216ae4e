/*
 * Builds a new store on each get(), choosing the kind by factoryId: 0 assembles a
 * SelectReservationStore and any other value assembles a FinesStore. Both branches read the same
 * nineteen constructor dependencies, but each branch casts them to different types. So what a
 * given provider must supply depends entirely on which factoryId it is paired with. The parameter
 * names describe only the meaning they have for factoryId 0. A provider that returns the wrong
 * type for the chosen branch makes its cast throw ClassCastException while the store is being
 * built.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturemap.internal.store.sideeffect.CloseSelectReservationPanelSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler.ErrorActionHandler
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler.OpenRenewalReservationActionHandler
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionhandler.ReservationFinishedActionHandler
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionsource.GetDefaultColorActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.actionsource.UpdateTimezoneActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.CenterToReservationBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.GetReservationBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationCancelBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationCanceledBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationTimerBindActionSource
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.reducer.SelectReservationReducer
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToCancelReservationSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToOpenRenewalReservationSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.MapToSetReservationIdSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.ReservationEndFormattedSideEffect
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.sideeffect.ReservationPanelTapedSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetSelectedPaymentAccountIdActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetZoneActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource.TimeTickBindActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildContentSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildSectionCostSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildSectionTariffSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.MoveToRefillSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.MoveToSuccessfulSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.OpenPaymentAccountSideEffect
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.PaySideEffect

/**
 * Eighteen dependencies are Providers and one, cancelReservationEffectProvider, is a
 * BindingFactory. All nineteen are used by both branches, so none can be dropped without breaking
 * one of the two stores.
 */
class StoreProvider(
    val owner: Any,
    val timezoneOrReducerProvider: Provider<*>,
    val inputSourceProvider: Provider<*>,
    val reservationFinishedProvider: Provider<*>,
    val closePanelEffectProvider: Provider<*>,
    val openRenewalHandlerProvider: Provider<*>,
    val panelTapedEffectProvider: Provider<*>,
    val endFormattedEffectProvider: Provider<*>,
    val cancelReservationEffectProvider: BindingFactory<*>,
    val setReservationIdEffectProvider: Provider<*>,
    val openRenewalEffectProvider: Provider<*>,
    val errorHandlerProvider: Provider<*>,
    val reservationTimerSourceProvider: Provider<*>,
    val reservationCancelSourceProvider: Provider<*>,
    val reservationCanceledSourceProvider: Provider<*>,
    val getReservationSourceProvider: Provider<*>,
    val centerToReservationSourceProvider: Provider<*>,
    val errorFormatterProvider: Provider<*>,
    val vrpFormatterProvider: Provider<*>,
    val defaultColorSourceProvider: Provider<*>,
    val factoryId: Int
) : Provider<Any> {

    /**
     * Nothing is cached: every call reads get() once from each of the nineteen dependencies in
     * declaration order, then builds and returns a fresh store.
     */
    override fun get(): Any {
        // Only the exact value 0 selects the reservation store; every other factoryId, negative
        // values included, falls through to the fines store branch.
        return when (factoryId) {
            0 -> {
                // The cast throws ClassCastException unless owner is a ClickModule, and it happens
                // before any provider is read.
                val module = owner as ClickModule
                // For factoryId 0 timezoneOrReducerProvider yields an action source, while the
                // other branch reads the reducer from this same provider.
                val source0 = timezoneOrReducerProvider.get() as UpdateTimezoneActionSource
                val source1 = inputSourceProvider.get() as FeedbackSubjectSource
                val handler0 = reservationFinishedProvider.get() as ReservationFinishedActionHandler
                val effect0 = closePanelEffectProvider.get() as CloseSelectReservationPanelSideEffect
                val handler1 = openRenewalHandlerProvider.get() as OpenRenewalReservationActionHandler
                val effect1 = panelTapedEffectProvider.get() as ReservationPanelTapedSideEffect
                val effect2 = endFormattedEffectProvider.get() as ReservationEndFormattedSideEffect
                // This is the only read that goes through a BindingFactory rather than a Provider.
                val effect3 = cancelReservationEffectProvider.get() as MapToCancelReservationSideEffect
                val effect4 = setReservationIdEffectProvider.get() as MapToSetReservationIdSideEffect
                val effect5 = openRenewalEffectProvider.get() as MapToOpenRenewalReservationSideEffect
                val handler2 = errorHandlerProvider.get() as ErrorActionHandler
                val source2 = reservationTimerSourceProvider.get() as ReservationTimerBindActionSource
                val source3 = reservationCancelSourceProvider.get() as ReservationCancelBindActionSource
                val source4 = reservationCanceledSourceProvider.get() as ReservationCanceledBindActionSource
                val source5 = getReservationSourceProvider.get() as GetReservationBindActionSource
                val source6 = centerToReservationSourceProvider.get() as CenterToReservationBindActionSource
                // errorFormatterProvider supplies the store's error handler, and
                // vrpFormatterProvider supplies the formatter that the reducer is built with.
                val errorHandler = errorFormatterProvider.get() as ErrorHandler
                val formatter = vrpFormatterProvider.get() as VrpFormatter
                // source7 joins source0 and source1 as a plain action source, while source2 to
                // source6 go to the bind action sources.
                val source7 = defaultColorSourceProvider.get() as GetDefaultColorActionSource

                // Every store from this branch starts from the same state: panel visible, empty
                // id, vrp and color strings, no reservation state, zero needTimeToSync and
                // balance, -1 for both availableSeconds and seconds, and every other flag false.
                // The side effects are listed as effect0 to effect5 and the action sources as
                // source0, source1, source7. The bind sources are listed as source2 to source6 and
                // the handlers as handler0 to handler2.
                SelectReservationStore(
                    initialState = SelectReservationState(
                        isPanelVisible = true,
                        reservationId = "",
                        vrp = "",
                        reservationState = null,
                        isAutoCameraAnimateEnabled = false,
                        needTimeToSync = 0L,
                        showFinishDialog = false,
                        availableSeconds = -1,
                        color = "",
                        zoneName = "",
                        currentBalance = 0L,
                        isFine = false,
                        minimumBalanceNotEnough = false,
                        showRenewalButton = false,
                        isAnimationEnabled = false,
                        isBalanceLoading = false,
                        seconds = -1
                    ),
                    reducer = SelectReservationReducer(formatter),
                    sideEffects = listOf(
                        effect0,
                        effect1,
                        effect2,
                        effect3,
                        effect4,
                        effect5
                    ),
                    actionSources = listOf(source0, source1, source7),
                    errorHandler = errorHandler,
                    bindActionSources = listOf(source2, source3, source4, source5, source6),
                    actionHandlers = listOf(handler0, handler1, handler2)
                )
            }
            else -> {
                // In this branch owner must be a TicketZoneRequest, or the cast throws before any
                // provider is read.
                val owner2 = owner as TicketZoneRequest
                // Here the first provider supplies the reducer. The names below do not match where
                // values go: sideEffect0 is an action source, sideEffect3 is a TicketScreenStore
                // placed among the side effects, and sideEffect4 and sideEffect6 are bind action
                // sources.
                val reducer = timezoneOrReducerProvider.get() as PaymentGatedParkingReducer2
                val sideEffect0 = inputSourceProvider.get() as GetZoneActionSource
                val sideEffect1 = reservationFinishedProvider.get() as BuildSectionTariffSideEffect
                val sideEffect2 = closePanelEffectProvider.get() as BuildContentSideEffect
                val sideEffect3 = openRenewalHandlerProvider.get() as TicketScreenStore
                val sideEffect4 = panelTapedEffectProvider.get() as GetCostBindActionSource
                val sideEffect5 = endFormattedEffectProvider.get() as BuildSectionCostSideEffect
                // The BindingFactory supplies the time tick bind source in this branch.
                val sideEffect6 = cancelReservationEffectProvider.get() as TimeTickBindActionSource
                val sideEffect7 = setReservationIdEffectProvider.get() as ExitSideEffect
                // openRenewalEffectProvider supplies the account action source here, which becomes
                // the fourth entry of actionSources.
                val actionSource0 = openRenewalEffectProvider.get() as GetAccountActionSource
                val sideEffect8 = errorHandlerProvider.get() as MoveToRefillSideEffect
                val sideEffect9 = reservationTimerSourceProvider.get() as PaySideEffect
                val sideEffect10 = reservationCancelSourceProvider.get() as MoveToSuccessfulSideEffect
                val actionSource1 = reservationCanceledSourceProvider.get() as PayActionSource
                // getReservationSourceProvider supplies the store's error handler in this branch,
                // so the two branches take their error handler from different providers.
                val handler0 = getReservationSourceProvider.get() as ErrorHandler
                val actionSource2 = centerToReservationSourceProvider.get() as GetLegalEntityDriversBindActionSource
                val actionSource3 = errorFormatterProvider.get() as GetConfigActionSource
                val sideEffect11 = vrpFormatterProvider.get() as OpenPaymentAccountSideEffect
                // defaultColorSourceProvider supplies the selected payment account id source,
                // which is listed first among the action sources.
                val actionSource4 = defaultColorSourceProvider.get() as GetSelectedPaymentAccountIdActionSource

                // The initial state has null data, vehicle, zone, sections and selections, empty
                // account and start section lists, tariffContent 0 and every flag false. The
                // action sources are listed as actionSource4, actionSource3, sideEffect0,
                // actionSource0, actionSource1, and the bind sources as sideEffect4, sideEffect6,
                // actionSource2. The nine side effects include sideEffect3.
                FinesStore(
                    initialState = ActionMarker2(
                        data = null,
                        vehicle = null,
                        accounts = emptyList(),
                        selectedStartSections = emptyList(),
                        zone = null,
                        visibleSections = null,
                        texts = false,
                        selectedAccountId = null,
                        tariffContent = 0L,
                        minTariff = null,
                        selectedPeriod = null,
                        costSection = null,
                        lifecycleStarted = false,
                        isLoading = false,
                        isBalanceLoading = false,
                        isTariffListInit = false,
                        isFirstLoading = false,
                        isCostBlurLoader = false,
                        isBalanceType = false,
                        isSkyBlurLoader = false,
                        isBackAnimationEnabled = false,
                        isLoadTicket = false,
                        isTimeReady = false,
                        exit = null,
                        selectedTariff = null,
                        fine = null,
                        supportLegalEntityPayment = false,
                        start = false
                    ),
                    reducer = reducer,
                    errorHandler = handler0,
                    actionSources = listOf(
                        actionSource4,
                        actionSource3,
                        sideEffect0,
                        actionSource0,
                        actionSource1
                    ),
                    sideEffects = listOf(
                        sideEffect1,
                        sideEffect2,
                        sideEffect3,
                        sideEffect5,
                        sideEffect7,
                        sideEffect8,
                        sideEffect9,
                        sideEffect10,
                        sideEffect11
                    ),
                    bindActionSources = listOf(sideEffect4, sideEffect6, actionSource2)
                )
            }
        }
    }
}
