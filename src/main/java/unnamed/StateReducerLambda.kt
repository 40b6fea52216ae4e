/*
 * Packs the filter and effect functions for several screen states (fines, confirmation,
 * legal-entity limits and vehicles, corporate accounts, organisations, session, banners, legend)
 * into one two-argument class whose fixed index picks a branch of invoke. Each branch takes a
 * state and an action: filters return a Boolean, effects build a Single or an EmitterObservable,
 * and index 12 returns a Pair. Most helper methods switch on the same index again, so they give
 * the intended branch only for the index that calls them. The companion holds one shared instance
 * per index 0–31.
 */
package unnamed

import java.util.Locale
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import io.reactivex.Single

class StateReducerLambda(val index: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {

    /**
     * State and action are cast per branch, so a state of another screen's type throws
     * ClassCastException even where the branch never reads it.
     */
    override fun invoke(state: Any, action: Any): Any {
        when (index) {

            0 -> return isTriggerAction(state as FinesState, action)
            1 -> return createEffect(state as FinesState, action)
            // The Action6 cast only checks the type; createEffect's index-3 branch builds its
            // Single from the state alone.
            3 -> return createEffect(state as FinesState, action as Action6)
            2 -> return isTriggerAction(state as FinesState, action)
            5 -> return createEffect(state as FinesState, action)
            4 -> return isTriggerAction(state as FinesState, action)
            6 -> {
                // The cast's result is unused and only makes a wrong state type fail fast; the
                // same holds for the bare casts in the branches below.
                state as ConfirmState
                return (action as ConfirmAction) is ConfirmSubmitAction
            }
            7 -> return isAuthAction(state as LegalEntityLimitsState, action)
            8 -> return isAuthAction(state as LegalEntityLimitsState, action)
            9 -> return isAuthAction(state as LegalEntityLimitsState, action)
            10 -> return checkCondition(state as VehicleState, action)
            11 -> return checkCondition(state as VehicleState, action)
            // Builds a Kotlin Pair of the account and the list; the list's elements are not
            // checked.
            12 -> return state as Account to action as List<*>
            13 -> return checkCondition(state as VehicleState, action)
            14 -> return checkCondition(state as VehicleState, action)
            15 -> return checkCondition(state as VehicleState, action)
            16 -> return buildState(state as VehicleState, action)
            17 -> return checkCondition(state as VehicleState, action)
            18 -> return buildState(state as VehicleState, action)

            19 -> return isCardAction(state as SelectingCorporateAccountsState, action)
            20 -> return  isCardAction(state as SelectingCorporateAccountsState, action)
            // Index 21 tests for ViewModelList, the type index 22 casts the action to, so
            // filtering with 21 first keeps that cast from throwing.
            21 -> return isCardAction(state as SelectingCorporateAccountsState, action)
            22 -> {
                state as SelectingCorporateAccountsState
                action as ViewModelList
                // The emitter body is UpdateEmitterLambda variant 13 over the list; the
                // organisation branch below differs only in its types and in using variant 14.
                val created = EmitterObservable(UpdateEmitterLambda(action, 13), 2)
                return RxHelpers.applyScheduler(created, UiSchedulers.mainThread())
            }

            23 -> return isOrganisationAction(state as SelectingOrganisationState, action)
            24 -> return isOrganisationAction(state as SelectingOrganisationState, action)
            25 -> return isOrganisationAction(state as SelectingOrganisationState, action)
            26 -> {
                state as SelectingOrganisationState
                action as ViewModelList2
                val created = EmitterObservable(UpdateEmitterLambda(action, 14), 2)
                return RxHelpers.applyScheduler(created, UiSchedulers.mainThread())
            }

            27 -> {
                state as SessionState
                // True only for a StopOutcome; other SessionActions give false, and anything else
                // throws on the cast.
                return (action as SessionAction) is StopOutcome
            }
            28 -> {
                state as MainState
                action as BannerAction
                // Rejects every BannerAction, so this filter never lets an action through; the
                // casts still throw for other types.
                return false
            }
            // The fines screen's tabs (SetupTabLayoutsSideEffect): built while none are set (not on
            // their own answer), and again when the selected tab changes.
            30 -> {
                state as FinesState
                // Since && binds tighter than ||, this reads (no tabs and not SetTabsAction) or
                // SetSelectedTab; with tabs already set, only SetSelectedTab passes.
                return state.tabLayouts.isEmpty() && action !is SetTabsAction || action is SetSelectedTab
            }
            31 -> return createTabs(state as FinesState)
            else -> {
                // Index 29 (LEGEND_FILTER) and any unlisted index land here and test for
                // LegendResetAction.
                state as LegendState
                return (action as DefaultScreenBase) is LegendResetAction
            }
        }
    }

    fun createEffect(state: FinesState, action: Any): Single<*> {
        // Index 1: a position indexes TabType.values(), so position 1 gives the second constant
        // and a position past the end throws; a FinesTab must have the same name as a TabType
        // constant, or valueOf throws.
        return when (index) {
            // The tapped tab: its position (the fragment's tab listener) or its FinesTab (TaggedDispatcher).
            1 -> Single.just(SetSelectedTab(if (action is LoadTabFinesAction) TabType.values()[action.position] else TabType.valueOf((action as SelectFinesTypeAction).type.name)))
            // Index 3 reads only the state; index 5, which falls to the else, passes both action
            // and state to DocumentItemsLambda variant 24.
            3 -> EmitterSingle(FinesSubscribeLambda(state, 1), 0)
            else -> EmitterSingle(DocumentItemsLambda(action, state, 24), 0)
        }
    }

    /**
     * Both tabs, fines then evacuations (named as the menu names them), when the city has both
     * features; none otherwise (FinesFragment then hides the strip).
     */
    private fun createTabs(state: FinesState): Single<*> {
        // Both flags must be on. An empty list still goes out as a SetTabsAction, which the
        // index-30 filter then refuses while the tabs stay empty.
        if (!state.isFineFeatureEnabled || !state.isEvacuationFeatureEnabled) return Single.just(SetTabsAction(emptyList()))
        // The application component must be an ApplicationComponentImpl, or this cast throws.
        val resourceManager = (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).getResourceManager()
        // Each tab is marked selected by comparing it with state.selected, so at most one tab is
        // marked.
        return Single.just(SetTabsAction(listOf(
            Tab(resourceManager.getString(MenuNavigationIds.menu_navigation_fines), state.selected == TabType.FINES, FinesTab.FINES, null),
            Tab(resourceManager.getString(MenuNavigationIds.menu_navigation_evacuation), state.selected == TabType.EVACUATIONS, FinesTab.EVACUATIONS, null),
        )))
    }

    fun buildState(state: VehicleState, action: Any): Single<*> {
        return when (index) {
            16 -> {
                // The second argument is the count already loaded and the third is 40 when none
                // are loaded, 20 otherwise. The entity id comes from a GetVehicles action if there
                // is one, else from the state. Example: with 0 vehicles this gives (id, 0, 40);
                // with 40 loaded, (id, 40, 20).
                val items = state.vehicles
                Single.just(
                        LegalEntityVehiclesAction.GetPortion(
                                LegalEntityDriverParams(
                                        (action as? LegalEntityVehiclesAction.GetVehicles)?.legalEntityId ?: state.legalEntityId,
                                        items.size,
                                        if (items.isEmpty()) 40 else 20
                                )
                        )
                )
            }
            else -> {
                // The text is lowercased with Locale.ROOT so that matching does not vary with the
                // device language; an empty text matches every loaded vehicle.
                val search = (action as LegalEntityVehiclesAction.SearchedByChars).chars.lowercase(Locale.ROOT)
                // fromCallable defers the filtering until subscription. Each element is cast to
                // Vehicle, and a null plate counts as empty, so it matches only an empty search.
                // Example: the search "a1" finds "A123BC".
                Single.fromCallable {
                    LegalEntityVehiclesAction.Found(search, state.vehicles.filter {
                        (it as Vehicle).vrp.orEmpty().lowercase(Locale.ROOT).contains(search)
                    })
                }
            }
        }
    }

    /**
     * Index 0 matches the two tab-selection actions, 2 matches the evacuation trigger, reload and
     * retry actions, and 4, which falls to the else, matches ShowOrHideAllFine or
     * DataChangeFinesAction; the state is not read.
     */
    fun isTriggerAction(state: FinesState, action: Any): Boolean = when (index) {
        0 -> action is LoadTabFinesAction || action is SelectFinesTypeAction
        2 -> action is EvacuationsTriggerAction || action is EvacuationsReloadAction || action is EvacuationsRetryAction
        else -> action is ShowOrHideAllFine || action is DataChangeFinesAction
    }

    // The legal entity limits screen: its driver (by id) and the config are asked for; they
    // arrived (the content is built); back.
    internal fun isAuthAction(state: LegalEntityLimitsState, action: Any): Boolean = when (index) {
        7 -> action is LoadLegalEntityAction
        8 -> action is DataChangeAction2
        else -> action is BackAction
    }

    /**
     * Index 10 example: with 60 vehicles loaded, ScrolledToPosition 41 asks for more (41 > 60 −
     * 20) but 40 does not; with fewer than 20 loaded, any position from 0 up qualifies.
     */
    fun checkCondition(state: VehicleState, action: Any): Boolean = when (index) {
        // Asked on every resume, and again when the list is scrolled near its end: once the first
        // visible item is within 20 of the loaded count, while nothing loads and pages remain.
        10 -> action is LegalEntityVehiclesAction.GetVehicles || (action is ScrolledToPosition &&
                !state.isLoading && !state.isAllLoaded && action.position > state.vehicles.size - 20)
        // GetPortion is the action index 16 produces.
        11 -> action is LegalEntityVehiclesAction.GetPortion
        // Index 18 casts the action to SearchedByChars, so it relies on this filter running first.
        13 -> action is LegalEntityVehiclesAction.SearchedByChars
        // On every resume the plate edited for the entity is read back from storage.
        14 -> action is LegalEntityVehiclesAction.GetVehicles
        15 -> action is LegalEntityVehiclesAction.Back
        // A chosen vehicle is handed to the flow (the add-vehicle source).
        else -> action is LegalEntityVehiclesAction.SelectVehicle
    }

    // The corporate account choice: back, a row picked, the rows' view models built.
    fun isCardAction(state: SelectingCorporateAccountsState, action: Any): Boolean = when (index) {
        19 -> action is SelectingCorporateAccountsAction.Back
        20 -> action is CorporateAccountSelectedAction
        else -> action is ViewModelList
    }

    // The organisation choice: back, a row picked, a view model built.
    fun isOrganisationAction(state: SelectingOrganisationState, action: Any): Boolean = when (index) {
        // BACK is compared with equals rather than by type, so only a value equal to it matches.
        23 -> action == SelectingOrganisationActions.BACK
        24 -> action is OrganisationSelectedAction
        else -> action is ViewModelList2
    }

    /**
     * One shared instance per index 0–31; FILTER and EFFECT in the names mark the test half and
     * the effect half of each pair.
     */
    companion object {
        @JvmField val SELECTED_TAB_FILTER = StateReducerLambda(0)
        @JvmField val SELECTED_TAB_EFFECT = StateReducerLambda(1)
        @JvmField val EVACUATIONS_FILTER = StateReducerLambda(2)
        @JvmField val EVACUATIONS_EFFECT = StateReducerLambda(3)
        @JvmField val DOCUMENT_FILTER = StateReducerLambda(4)
        @JvmField val DOCUMENT_EFFECT = StateReducerLambda(5)
        @JvmField val CONFIRM_FILTER = StateReducerLambda(6)
        @JvmField val DATA_REQUEST_STATE = StateReducerLambda(7)
        @JvmField val CONTENT_STATE = StateReducerLambda(8)
        @JvmField val EXIT_STATE = StateReducerLambda(9)
        @JvmField val GET_VEHICLES = StateReducerLambda(10)
        @JvmField val GET_PORTION_VEHICLES = StateReducerLambda(11)
        @JvmField val ACCOUNT_WITH_VEHICLES = StateReducerLambda(12)
        @JvmField val SEARCH_VEHICLES = StateReducerLambda(13)
        @JvmField val GET_VEHICLE_OF_STORAGE = StateReducerLambda(14)
        @JvmField val BACK = StateReducerLambda(15)
        @JvmField val GET_VEHICLES_RESULT = StateReducerLambda(16)
        @JvmField val ADD_VEHICLE = StateReducerLambda(17)
        @JvmField val SEARCH_VEHICLES_RESULT = StateReducerLambda(18)
        @JvmField val BACK_BUTTON = StateReducerLambda(19)
        @JvmField val SELECT_BUTTON = StateReducerLambda(20)
        @JvmField val CORPORATE_UPDATE_FILTER = StateReducerLambda(21)
        @JvmField val CORPORATE_UPDATE_EFFECT = StateReducerLambda(22)
        @JvmField val ORG_BACK_BUTTON = StateReducerLambda(23)
        @JvmField val ORG_SELECT_BUTTON = StateReducerLambda(24)
        @JvmField val ORGANISATION_UPDATE_FILTER = StateReducerLambda(25)
        @JvmField val ORGANISATION_UPDATE_EFFECT = StateReducerLambda(26)
        @JvmField val STOP_FILTER = StateReducerLambda(27)
        @JvmField val BANNER_FILTER = StateReducerLambda(28)
        @JvmField val LEGEND_FILTER = StateReducerLambda(29)

        /** The fines tabs' filter and effect, under the names SetupTabLayoutsSideEffect reads. */
        @JvmField val checkCondition = StateReducerLambda(30)
        /**
         * Holds index 31, which builds the tabs through createTabs; it shares only its name with
         * the isCardAction method.
         */
        @JvmField val isCardAction = StateReducerLambda(31)
    }
}
