package unnamed

import java.util.Locale
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account

/**
 * Two-argument counterpart of MappingLambda3: index selects a filter returning Boolean or an
 * effect returning a stream, and each branch casts both arguments to the types its index expects.
 */
class StateReducerLambda(val index: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {

    override fun invoke(state: Any, action: Any): Any {
        when (index) {

            0 -> return isTriggerAction(state as FinesState, action as Action6)
            1 -> return createEffect(state as FinesState, action as Action6)
            // Branches are ordered by type, not by index; the matching helper switches on index
            // again, so index 1, 3 and 5 each get their own effect.
            3 -> return createEffect(state as FinesState, action as Action6)
            2 -> return isTriggerAction(state as FinesState, action as Action6)
            5 -> return createEffect(state as FinesState, action as Action6)
            4 -> return isTriggerAction(state as FinesState, action as Action6)
            6 -> {
                state as ConfirmState
                return (action as ConfirmAction) is ConfirmSubmitAction
            }
            7 -> return isAuthAction(state as LegalEntityLimitsState, action as Action5)
            8 -> return isAuthAction(state as LegalEntityLimitsState, action as Action5)
            9 -> return isAuthAction(state as LegalEntityLimitsState, action as Action5)
            10 -> return checkCondition(state as VehiclesState4, action as VehiclesState3)
            11 -> return checkCondition(state as VehiclesState4, action as VehiclesState3)
            // Pairs the account with the list unchanged; a wrong type in either argument throws
            // ClassCastException.
            12 -> return state as Account to action as List<*>
            13 -> return checkCondition(state as VehiclesState4, action as VehiclesState3)
            14 -> return checkCondition(state as VehiclesState4, action as VehiclesState3)
            15 -> return checkCondition(state as VehiclesState4, action as VehiclesState3)
            16 -> return buildState(state as VehiclesState4, action as VehiclesState3)
            17 -> return checkCondition(state as VehiclesState4, action as VehiclesState3)
            18 -> return buildState(state as VehiclesState4, action as VehiclesState3)

            19 -> return isCardAction(state as SelectingCorporateAccountsState, action as BaseViewModel<*, *>)
            20 -> return  isCardAction(state as SelectingCorporateAccountsState, action as BaseViewModel<*, *>)
            21 -> return isCardAction(state as SelectingCorporateAccountsState, action as BaseViewModel<*, *>)
            22 -> {
                state as SelectingCorporateAccountsState
                action as ViewModelList
                val created = EmitterObservable(UpdateEmitterLambda(action, 13), 2)
                // The emitted updates are delivered on the main thread, so subscribers may touch
                // views directly.
                return RxHelpers.applyScheduler(created, UiSchedulers.mainThread())
            }

            23 -> return isOrganisationAction(state as VehicleState, action as ViewModelsSource)
            24 -> return isOrganisationAction(state as VehicleState, action as ViewModelsSource)
            25 -> return isOrganisationAction(state as VehicleState, action as ViewModelsSource)
            26 -> {
                state as VehicleState
                action as ViewModelAction
                val created = EmitterObservable(UpdateEmitterLambda(action, 14), 2)
                return RxHelpers.applyScheduler(created, UiSchedulers.mainThread())
            }

            27 -> {
                state as SessionState
                return (action as SessionAction) is StopOutcome
            }
            28 -> {
                state as MainState
                action as BannerAction
                // Always false, so this filter lets no banner action through.
                return false
            }
            else -> {
                state as LegendState
                return (action as DefaultScreenBase) is LegendResetAction
            }
        }
    }

    fun createEffect(state: FinesState, action: Action6): RxSingle2<*> {
        // Only 1 and 3 are named; index 5, and any other index routed here, builds the document
        // effect from both action and state.
        return when (index) {
            1 -> EmitterSingle(FinesSubscribeLambda(state, 0), 0)
            3 -> EmitterSingle(FinesSubscribeLambda(state, 1), 0)
            else -> EmitterSingle(EmitterLambda(action, state, 24), 0)
        }
    }

    fun buildState(state: VehiclesState4, action: VehiclesState3): RxSingle2<*> {
        return when (index) {
            16 -> {
                val items = state.items
                // The first page asks for 40 items and later pages for 20, with the current item
                // count as the offset: 0 items gives offset 0, limit 40; 40 items gives offset 40,
                // limit 20.
                RxSingle2.just(
                        LoadPageAction(
                                state.nextPageToken,
                                items.size,
                                if (items.isEmpty()) 40 else 20,
                                state.queryParam
                        )
                )
            }
            else -> {
                // A null search text becomes an empty string, and the text is lowercased with
                // Locale.ROOT so that matching does not vary with the device language.
                val search = state.searchText?.lowercase(Locale.ROOT) ?: ""
                EmitterSingle(EmitterLambda(search, state), 0)
            }
        }
    }

    fun isTriggerAction(state: FinesState, action: Action6): Boolean = when (index) {
        0 -> action is FinesTriggerAction || action is FinesReloadAction
        2 -> action is EvacuationsTriggerAction || action is EvacuationsReloadAction || action is EvacuationsRetryAction
        else -> action is DocumentTriggerAction || action is DocumentReloadAction
    }

    internal fun isAuthAction(state: LegalEntityLimitsState, action: Action5): Boolean = when (index) {
        7 -> action is LimitsLoadAction
        8 -> action is LimitsRefreshAction || action is LimitsRetryAction
        else -> action is LimitsSaveAction
    }

    fun checkCondition(state: VehiclesState4, action: VehiclesState3): Boolean = when (index) {
        10 -> action is ReloadListAction
        11 -> action is LoadPageAction
        // Passes only searches whose query is null or empty, i.e. a cleared search field.
        13 -> action is SearchAction && action.query.isNullOrEmpty()
        14 -> state.refreshPending
        // the next page is requested once the last visible item is within 20 of the list end
        15 -> state.nextPageToken.isNotEmpty() && !state.isLoading &&
                state.lastVisiblePosition > state.displayedItems.size - 20 && !state.isLastPage
        else -> state.reloadPending
    }

    fun isCardAction(state: SelectingCorporateAccountsState, action: BaseViewModel<*, *>): Boolean = when (index) {
        19 -> action is CorporateAccountsLoadAction
        20 -> action is CorporateAccountSelectAction
        else -> action is ViewModelList
    }

    fun isOrganisationAction(state: VehicleState, action: ViewModelsSource): Boolean = when (index) {
        23 -> action is OrganisationsLoadAction
        24 -> action is OrganisationSelectAction
        else -> action is ViewModelAction
    }

    companion object {
        @JvmField val FINES_FILTER = StateReducerLambda(0)
        @JvmField val FINES_EFFECT = StateReducerLambda(1)
        @JvmField val EVACUATIONS_FILTER = StateReducerLambda(2)
        @JvmField val EVACUATIONS_EFFECT = StateReducerLambda(3)
        @JvmField val DOCUMENT_FILTER = StateReducerLambda(4)
        @JvmField val DOCUMENT_EFFECT = StateReducerLambda(5)
        @JvmField val CONFIRM_FILTER = StateReducerLambda(6)
        @JvmField val LIMITS_LOAD_FILTER = StateReducerLambda(7)
        @JvmField val LIMITS_REFRESH_FILTER = StateReducerLambda(8)
        @JvmField val LIMITS_SAVE_FILTER = StateReducerLambda(9)
        @JvmField val RELOAD_LIST_FILTER = StateReducerLambda(10)
        @JvmField val LOAD_PAGE_FILTER = StateReducerLambda(11)
        @JvmField val ACCOUNT_WITH_VEHICLES = StateReducerLambda(12)
        @JvmField val EMPTY_SEARCH_FILTER = StateReducerLambda(13)
        @JvmField val REFRESH_PENDING_FILTER = StateReducerLambda(14)
        @JvmField val NEXT_PAGE_FILTER = StateReducerLambda(15)
        @JvmField val LOAD_PAGE_EFFECT = StateReducerLambda(16)
        @JvmField val RELOAD_PENDING_FILTER = StateReducerLambda(17)
        @JvmField val SEARCH_EFFECT = StateReducerLambda(18)
        @JvmField val CORPORATE_LOAD_FILTER = StateReducerLambda(19)
        @JvmField val CORPORATE_SELECT_FILTER = StateReducerLambda(20)
        @JvmField val CORPORATE_UPDATE_FILTER = StateReducerLambda(21)
        @JvmField val CORPORATE_UPDATE_EFFECT = StateReducerLambda(22)
        @JvmField val ORGANISATIONS_LOAD_FILTER = StateReducerLambda(23)
        @JvmField val ORGANISATION_SELECT_FILTER = StateReducerLambda(24)
        @JvmField val ORGANISATION_UPDATE_FILTER = StateReducerLambda(25)
        @JvmField val ORGANISATION_UPDATE_EFFECT = StateReducerLambda(26)
        @JvmField val STOP_FILTER = StateReducerLambda(27)
        @JvmField val BANNER_FILTER = StateReducerLambda(28)
        @JvmField val LEGEND_FILTER = StateReducerLambda(29)

        // The legal entity limits screen's effects, by what they react to.
        /** The screen asks for its driver (by id) and the config. */
        @JvmField val DATA_REQUEST_STATE: (Any?, Any?) -> Boolean = { _, action -> action is LoadLegalEntityAction }
        /** The driver and the config arrived: the limits content is built. */
        @JvmField val CONTENT_STATE: (Any?, Any?) -> Boolean = { _, action -> action is DataChangeAction2 }
        /** Back on the limits screen. */
        @JvmField val EXIT_STATE: (Any?, Any?) -> Boolean = { _, action -> action is BackAction }

        // The legal entity's choice screens' handlers, by what they react to.
        /** Back on the corporate account choice. */
        @JvmField val BACK_BUTTON: (Any?, Any?) -> Boolean = { _, action -> action is SelectingCorporateAccountsAction.Back }
        /** A corporate account row was picked. */
        @JvmField val SELECT_BUTTON: (Any?, Any?) -> Boolean = { _, action -> action is CorporateAccountSelectedAction }
        /** Back on the organisation choice. */
        @JvmField val ORG_BACK_BUTTON: (Any?, Any?) -> Boolean = { _, action -> action == SelectingOrganisationActions.BACK }
        /** An organisation row was picked. */
        @JvmField val ORG_SELECT_BUTTON: (Any?, Any?) -> Boolean = { _, action -> action is OrganisationSelectedAction }
    }
}
