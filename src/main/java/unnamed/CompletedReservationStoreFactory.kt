/*
 * Builds a new ReservationStore on each get() call by resolving one instance from every dependency
 * provider and sorting them by role: bind action sources, ordinary action sources, side effects
 * and a single output action handler. These lists, a fixed initial CompletedReservationState, a
 * new StoreReducer and the resolved error handler are then passed to the ReservationStore
 * constructor. Most dependencies arrive as injected javax.inject providers. Four side effects
 * instead come from providers declared inside the class. The factory keeps no state between calls
 * apart from the providers themselves.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickBtnActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickConfirmationOfConditionActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickPaymentMethodActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickVrpActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.ClickZoneNumberActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetAccountActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetConfigActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetDefaultPaymentMethodActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetReservationActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetSelectedVehicleActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetSelectedZoneActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.PayActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.PaymentMethodActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.bindactionsource.GetNewZoneBindActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.bindactionsource.GetUpdatedCostBindActionSource
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CheckChangesBlockedSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateContentSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionBtnSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionConfirmationOfConditionSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionInfoOfChangeSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionLegalEntityAccountSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionParkingTimeSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionPaymentMethodSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionPaymentSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionTotalCostSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionVehicleSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionZoneSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToChangePaymentMethodActionSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToOpenParkingFixedActionSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToOpenSelectingVehicleActionSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToRequestCostActionSideEffect
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToUpdateReservationActionSideEffect
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Taking a Provider for each collaborator means get() resolves collaborators when a store is
 * built, not when the factory is created. The suppression only silences the long-parameter-list
 * check that this constructor triggers.
 */
@Suppress("LongParameterList")
internal class CompletedReservationStoreFactory(
    private val module: MiscHelpers,
    private val errorHandler: Provider<ErrorHandler>,
    private val getReservationActionSource: Provider<GetReservationActionSource>,
    private val getSelectedVehicleActionSource: Provider<GetSelectedVehicleActionSource>,
    private val getUpdatedCostBindActionSource: Provider<GetUpdatedCostBindActionSource>,
    private val getConfigActionSource: Provider<GetConfigActionSource>,
    private val getNewZoneBindActionSource: Provider<GetNewZoneBindActionSource>,
    private val createSectionVehicleSideEffect: Provider<CreateSectionVehicleSideEffect>,
    private val createSectionZoneSideEffect: Provider<CreateSectionZoneSideEffect>,
    private val createSectionParkingTimeSideEffect: Provider<CreateSectionParkingTimeSideEffect>,
    private val createSectionTotalCostSideEffect: Provider<CreateSectionTotalCostSideEffect>,
    private val clickZoneNumberActionSource: Provider<ClickZoneNumberActionSource>,
    private val clickVrpActionSource: Provider<ClickVrpActionSource>,
    private val outputActionHandler: Provider<OutputActionHandler>,
    private val clickConfirmationOfConditionActionSource: Provider<ClickConfirmationOfConditionActionSource>,
    private val createSectionConfirmationOfConditionSideEffect: Provider<CreateSectionConfirmationOfConditionSideEffect>,
    private val checkChangesBlockedSideEffect: Provider<CheckChangesBlockedSideEffect>,
    private val clickBtnActionSource: Provider<ClickBtnActionSource>,
    private val createSectionBtnSideEffect: Provider<CreateSectionBtnSideEffect>,
    private val createSectionInfoOfChangeSideEffect: Provider<CreateSectionInfoOfChangeSideEffect>,
    private val createSectionPaymentSideEffect: Provider<CreateSectionPaymentSideEffect>,
    private val clickPaymentMethodActionSource: Provider<ClickPaymentMethodActionSource>,
    private val createContentSideEffect: Provider<CreateContentSideEffect>,
    private val getAccountActionSource: Provider<GetAccountActionSource>,
    private val getDefaultPaymentMethodActionSource: Provider<GetDefaultPaymentMethodActionSource>,
    private val getSelectedZoneActionSource: Provider<GetSelectedZoneActionSource>,
    private val paymentMethodActionSource: Provider<PaymentMethodActionSource>,
    private val createSectionPaymentMethodSideEffect: Provider<CreateSectionPaymentMethodSideEffect>,
    private val mapToUpdateReservationActionSideEffect: Provider<MapToUpdateReservationActionSideEffect>,
    private val payActionSource: Provider<PayActionSource>,
    private val mapToOpenParkingFixedActionSideEffect: Provider<MapToOpenParkingFixedActionSideEffect>
) : Provider<ReservationStore> {

    // These providers are shared instances rather than constructor arguments.
    private val mapToRequestCostActionSideEffect: Provider<MapToRequestCostActionSideEffect> =
        Provider { MapToRequestCostActionSideEffect() }
    // Like the provider above, this lambda-backed provider calls the no-argument constructor on
    // every get(), so each store built by this factory receives its own instance of these four
    // side effects.
    private val mapToOpenSelectingVehicleActionSideEffect: Provider<MapToOpenSelectingVehicleActionSideEffect> =
        Provider { MapToOpenSelectingVehicleActionSideEffect() }
    private val createSectionLegalEntityAccountSideEffect: Provider<CreateSectionLegalEntityAccountSideEffect> =
        Provider { CreateSectionLegalEntityAccountSideEffect() }
    private val mapToChangePaymentMethodActionSideEffect: Provider<MapToChangePaymentMethodActionSideEffect> =
        Provider { MapToChangePaymentMethodActionSideEffect() }

    // Builds a store in one pass: resolve every dependency, define the initial state, group the
    // dependencies into the lists the store expects, then call the ReservationStore constructor.
    // Nothing is cached on the factory, so each call yields a separate store with its own initial
    // state and reducer.
    override fun get(): ReservationStore {
        // Each provider is read once per call, and the result is kept in a local with the field's
        // name. Once such a local exists, only the this. prefix reaches the Provider field, so
        // later code that uses these names gets the resolved instances.
        val errorHandler = this.errorHandler.get()
        val getReservationActionSource = this.getReservationActionSource.get()
        val getSelectedVehicleActionSource = this.getSelectedVehicleActionSource.get()
        val getUpdatedCostBindActionSource = this.getUpdatedCostBindActionSource.get()
        val getConfigActionSource = this.getConfigActionSource.get()
        val getNewZoneBindActionSource = this.getNewZoneBindActionSource.get()
        // This comes from the class's own provider rather than an injected one, so it is always a
        // plain constructor call with no arguments.
        val mapToRequestCostActionSideEffect = this.mapToRequestCostActionSideEffect.get()
        val createSectionVehicleSideEffect = this.createSectionVehicleSideEffect.get()
        val createSectionZoneSideEffect = this.createSectionZoneSideEffect.get()
        val createSectionParkingTimeSideEffect = this.createSectionParkingTimeSideEffect.get()
        val createSectionTotalCostSideEffect = this.createSectionTotalCostSideEffect.get()
        val clickZoneNumberActionSource = this.clickZoneNumberActionSource.get()
        val clickVrpActionSource = this.clickVrpActionSource.get()
        // This is resolved alongside the others, but it goes into outputActionHandlers, not into
        // the action-source or side-effect lists.
        val outputActionHandler = this.outputActionHandler.get()
        val clickConfirmationOfConditionActionSource = this.clickConfirmationOfConditionActionSource.get()
        val createSectionConfirmationOfConditionSideEffect = this.createSectionConfirmationOfConditionSideEffect.get()
        val checkChangesBlockedSideEffect = this.checkChangesBlockedSideEffect.get()
        val clickBtnActionSource = this.clickBtnActionSource.get()
        val createSectionBtnSideEffect = this.createSectionBtnSideEffect.get()
        val createSectionInfoOfChangeSideEffect = this.createSectionInfoOfChangeSideEffect.get()
        val createSectionPaymentSideEffect = this.createSectionPaymentSideEffect.get()
        val clickPaymentMethodActionSource = this.clickPaymentMethodActionSource.get()
        val createContentSideEffect = this.createContentSideEffect.get()
        val mapToOpenSelectingVehicleActionSideEffect = this.mapToOpenSelectingVehicleActionSideEffect.get()
        val getAccountActionSource = this.getAccountActionSource.get()
        val getDefaultPaymentMethodActionSource = this.getDefaultPaymentMethodActionSource.get()
        val getSelectedZoneActionSource = this.getSelectedZoneActionSource.get()
        val paymentMethodActionSource = this.paymentMethodActionSource.get()
        val createSectionPaymentMethodSideEffect = this.createSectionPaymentMethodSideEffect.get()
        val createSectionLegalEntityAccountSideEffect = this.createSectionLegalEntityAccountSideEffect.get()
        val mapToChangePaymentMethodActionSideEffect = this.mapToChangePaymentMethodActionSideEffect.get()
        val mapToUpdateReservationActionSideEffect = this.mapToUpdateReservationActionSideEffect.get()
        val payActionSource = this.payActionSource.get()
        val mapToOpenParkingFixedActionSideEffect = this.mapToOpenParkingFixedActionSideEffect.get()

        // The arguments are positional, so each value is bound only by its place in the
        // CompletedReservationState constructor, and inserting or removing a property there shifts
        // every later value. The state starts with a leading true, empty lists, nullable fields at
        // null, booleans false, cost state UNKNOWN, an empty string, the PayMethodsReservation set
        // and a final false, true pair.
        val initialState = CompletedReservationState(
            true, emptyList(), null, null, null, null, null, null, null, null, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, CostStateType.UNKNOWN, false, null, null, null, null, null, null, null, null, null, null,
            emptyList(), emptyList(), "", null, PayMethodsSet.PayMethodsReservation,
            false, true
        )
        // The two bind action sources get their own list, which the store receives separately from
        // the ordinary action sources.
        val bindActionSources = listOf<BindActionSource>(
            getUpdatedCostBindActionSource,
            getNewZoneBindActionSource
        )
        // Every non-bind action source resolved above appears here, though in a different order
        // from the resolution order. A new source has to be added as a constructor parameter,
        // resolved above and listed here; if any step is skipped, it is resolved but never reaches
        // the store.
        val actionSources = listOf<ActionSource>(
            getReservationActionSource,
            getSelectedVehicleActionSource,
            getConfigActionSource,
            clickZoneNumberActionSource,
            clickVrpActionSource,
            clickConfirmationOfConditionActionSource,
            clickBtnActionSource,
            clickPaymentMethodActionSource,
            getSelectedZoneActionSource,
            getDefaultPaymentMethodActionSource,
            getAccountActionSource,
            paymentMethodActionSource,
            payActionSource
        )
        // This holds all side effects in the order the store is given them, with the four locally
        // built ones mixed among the injected ones. As with action sources, a side effect that is
        // resolved above but left out of this list is never passed to the store.
        val sideEffects = listOf<SideEffect>(
            mapToRequestCostActionSideEffect,
            createSectionZoneSideEffect,
            createSectionVehicleSideEffect,
            createSectionParkingTimeSideEffect,
            createSectionTotalCostSideEffect,
            createSectionConfirmationOfConditionSideEffect,
            checkChangesBlockedSideEffect,
            createSectionBtnSideEffect,
            createSectionInfoOfChangeSideEffect,
            createSectionPaymentSideEffect,
            createContentSideEffect,
            mapToOpenSelectingVehicleActionSideEffect,
            createSectionPaymentMethodSideEffect,
            createSectionLegalEntityAccountSideEffect,
            mapToChangePaymentMethodActionSideEffect,
            mapToUpdateReservationActionSideEffect,
            mapToOpenParkingFixedActionSideEffect
        )
        // This is a one-element list because the store constructor takes a list of output
        // handlers.
        val outputActionHandlers = listOf(outputActionHandler)
        // The reducer is created on each call, so stores from this factory never share a reducer
        // instance.
        val reducer = StoreReducer(24)
        // The arguments are positional, so their order must match the ReservationStore
        // constructor.
        return ReservationStore(
            initialState,
            reducer,
            errorHandler,
            sideEffects,
            actionSources,
            bindActionSources,
            outputActionHandlers
        )
    }
}
