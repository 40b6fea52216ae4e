package unnamed

/**
 * Each instance picks one predicate by type; invoke casts state and action to the types its branch
 * expects, so passing the wrong pair throws ClassCastException rather than returning false.
 */
class ActionFilter(private val type: Int) : (Any?, Any?) -> Boolean {

    /**
     * Covers types 0 to 6; any type not listed here, including 6, falls to the VehicleScreenState
     * check.
     */
    fun matchesCommandAction(state: SelectAbonementState, action: ActionMarker): Boolean = when(this.type) {
        0 -> action is CreateSubscribedAction
        1 -> action is SubscribeAction
        2 -> action is SetVrpAction
        3 -> action is BackPressedAction
        // Precedence matters: && binds tighter than ||, so the selected-abonement check only
        // guards SelectedAbonementAction; the two vehicle actions match even when no abonement is
        // selected.
        // The screen's continue button (ContinueClickAction) is the selected abonement's confirmation.
        4 -> state.isSelected && (action is SelectedAbonementAction || action is ContinueClickAction) || action is CheckVehicleEventAction || action is CheckVehicleCommandAction
        // The list is built again once the vehicle's section, a page of abonements or a pick came in.
        5 -> action is SectionVehicleCreated || action is AbonementsLoaded || action is ClickAbonementItemAction
        // The vehicle read back by its plate: its section is built.
        else -> action is SelectedVehicleDataLoaded

    }

    /**
     * Covers types 10 to 22; type 21 ignores the action and depends only on state.enabled, and 22
     * falls to the UpdateUserPhoto check.
     */
    fun matchesRequestAction(state: ScreenState4, action: Any?): Boolean = when(this.type) {
        10 -> action is AdapterItemSelectAction
        11 -> action is AdapterItemRemoveAction
        12 -> action is EmptyPolicy
        13 -> action is AdapterItemUpdateAction
        14 -> action is AdapterItemInsertAction
        15 -> action is AdapterItemHideAction
        16 -> action is AdapterItemShowAction
        17 -> action is AdapterItemRefreshAction
        18 -> action is AdapterItemLoadAction
        19 -> action is AdapterItemMoveAction
        20 -> action is AdapterItemClickAction2
        21 -> state.enabled
        else -> action is UpdateUserPhoto

    }

    /**
     * Covers types 7 to 9; type 9 falls to the else branch, which accepts any of four about-app
     * actions.
     */
    fun matchesSelectionAction(state: AboutAppState, action: ActionBase2): Boolean = when(this.type) {
        7 -> action is AboutAppTermsAction
        8 -> (action as Any) is ContextHolder
        else -> action is AboutAppVersionAction || action is AboutAppRulesAction || action is AboutAppPrivacyAction || action is AboutAppLicenseAction

    }

    /**
     * Covers types 24 to 27; types 26 and 27 give the same result because both branches test the
     * same two actions.
     */
    fun matchesEventAction(state: EmailChangeState, action: BaseErrorState): Boolean = when(this.type) {
        24 -> action is NullFilter
        25 -> action is EmailParams
        26 -> action is EmailSubmitAction || action is EmailResendAction
        else -> action is EmailSubmitAction || action is EmailResendAction

    }

    /**
     * Dispatch is by type alone, so adding a type means adding a branch here and in the matching
     * helper; types 29 and above land in the edit-full-name branch.
     */
    override fun invoke(state: Any?, action: Any?): Boolean = when(this.type) {
        0 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        1 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        2 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        3 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        4 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        5 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        6 -> this.matchesCommandAction(state as SelectAbonementState, action as ActionMarker)
        7 -> this.matchesSelectionAction(state as AboutAppState, action as ActionBase2)
        8 -> this.matchesSelectionAction(state as AboutAppState, action as ActionBase2)
        9 -> this.matchesSelectionAction(state as AboutAppState, action as ActionBase2)
        10 -> this.matchesRequestAction(state as ScreenState4, action)
        11 -> this.matchesRequestAction(state as ScreenState4, action)
        12 -> this.matchesRequestAction(state as ScreenState4, action)
        13 -> this.matchesRequestAction(state as ScreenState4, action)
        14 -> this.matchesRequestAction(state as ScreenState4, action)
        15 -> this.matchesRequestAction(state as ScreenState4, action)
        16 -> this.matchesRequestAction(state as ScreenState4, action)
        17 -> this.matchesRequestAction(state as ScreenState4, action)
        18 -> this.matchesRequestAction(state as ScreenState4, action)
        19 -> this.matchesRequestAction(state as ScreenState4, action)
        20 -> this.matchesRequestAction(state as ScreenState4, action)
        21 -> this.matchesRequestAction(state as ScreenState4, action)
        22 -> this.matchesRequestAction(state as ScreenState4, action)
        // The deactivation rules screen's back. The state cast is kept only to fail fast when the
        // state is not the DeactivationRulesState; the result depends on the action alone.
        23 -> {
            state as DeactivationRulesState
            (action as DeactivationRulesAction) is DeactivationRulesAction.BackAction
        }
        24 -> this.matchesEventAction(state as EmailChangeState, action as BaseErrorState)
        25 -> this.matchesEventAction(state as EmailChangeState, action as BaseErrorState)
        26 -> this.matchesEventAction(state as EmailChangeState, action as BaseErrorState)
        27 -> this.matchesEventAction(state as EmailChangeState, action as BaseErrorState)
        28 -> {
            state as SearchQuery2
            (action as EmailBase) is PlainOption
        }
        else -> {
            state as EditFullNameState
            (action as EditFullNameAction) is EditFullNameSuccess
        }

    }

    /**
     * Shared instances, one per type, so callers can reuse a filter instead of building a new one.
     */
    companion object {

        val FILTER_0 = ActionFilter(0)
        val FILTER_1 = ActionFilter(1)
        val FILTER_2 = ActionFilter(2)
        val FILTER_3 = ActionFilter(3)
        val FILTER_4 = ActionFilter(4)
        val FILTER_5 = ActionFilter(5)
        val FILTER_6 = ActionFilter(6)
        val FILTER_7 = ActionFilter(7)
        val FILTER_8 = ActionFilter(8)
        val FILTER_9 = ActionFilter(9)
        val FILTER_10 = ActionFilter(10)
        val FILTER_11 = ActionFilter(11)
        val FILTER_12 = ActionFilter(12)
        val FILTER_13 = ActionFilter(13)
        val FILTER_14 = ActionFilter(14)
        val FILTER_15 = ActionFilter(15)
        val FILTER_16 = ActionFilter(16)
        val FILTER_17 = ActionFilter(17)
        val FILTER_18 = ActionFilter(18)
        val FILTER_19 = ActionFilter(19)
        val FILTER_20 = ActionFilter(20)
        val FILTER_21 = ActionFilter(21)
        val FILTER_22 = ActionFilter(22)
        val FILTER_23 = ActionFilter(23)
        val FILTER_24 = ActionFilter(24)
        val FILTER_25 = ActionFilter(25)
        val FILTER_26 = ActionFilter(26)
        val FILTER_27 = ActionFilter(27)
        val FILTER_28 = ActionFilter(28)
        val FILTER_29 = ActionFilter(29)

        // The abonement selection screen's filters (types 0 to 6, on SelectAbonementState), in the
        // order of its ResultMapper cases 34 to 40; type 4 opens the payment only once an abonement is selected.
        @JvmField val GET_ABONEMENTS = FILTER_0
        @JvmField val SCROLL = FILTER_1
        @JvmField val GET_SELECTED_VEHICLE_DATA = FILTER_2
        @JvmField val BACK_SELECT_ABONEMENT = FILTER_3
        @JvmField val OPEN_PAYMENT_ABONEMENT = FILTER_4
        @JvmField val CREATE_LIST_ADAPTER = FILTER_5
        @JvmField val CREATE_SECTION_VEHICLE = FILTER_6

        // The profile screen's filters, by what they react to.
        /** A click on an item of the profile list. */
        val HANDLER_ADAPTER_ITEM_CLICK_LISTENER: (Any?, Any?) -> Boolean = { _, action -> action is AdapterItemClickAction2 }
        /** Back on the profile screen. */
        val ON_CLICK_BACK: (Any?, Any?) -> Boolean = { _, action -> action is BackEvent }
        /** The full name row. */
        val ON_CLICK_NAME: (Any?, Any?) -> Boolean = { _, action -> action is FieldNameClick }
        /** The "specify the full name" row. */
        val ON_CLICK_NAME_SPECIFY: (Any?, Any?) -> Boolean = { _, action -> action is FieldNameSpecifyClick }
        /** The e-mail row. */
        val ON_CLICK_EMAIL: (Any?, Any?) -> Boolean = { _, action -> action is FieldEmailClick }
        /** The "specify the e-mail" row. */
        val ON_CLICK_EMAIL_SPECIFY: (Any?, Any?) -> Boolean = { _, action -> action is FieldEmailSpecifyClick }
        /** The store's start action: the account is read and its e-mail confirmation watched. */
        val INIT_ACCOUNT_WITH_EMAIL_NOT_CONFIRMED: (Any?, Any?) -> Boolean = { _, action -> action === NoOpBootstrapper }
        /** The logout (confirmed, or after the deactivation): the action the logout handler takes (type 11). */
        val LOGOUT = FILTER_11
        /** The deactivation confirmed in the deactivation dialog (type 12). */
        val DEACTIVATING = FILTER_12
        /** The list is built again while the screen takes input (type 21). */
        val UPDATE_UI = FILTER_21
        /** A new photo of the user was chosen (type 22). */
        val USER_PHOTO_SELECTED = FILTER_22

        // The e-mail change screen's filters.
        /** Back on the e-mail change screen. */
        val EMAIL_BACK: (Any?, Any?) -> Boolean = { _, action -> action is EmailChangeAction.NavBack }
        /** The continue button (EmailChangeClickListener 1): the e-mail entered is sent. */
        val CHANGE_EMAIL: (Any?, Any?) -> Boolean = { _, action -> action is EmailParams }
        /** The e-mail entered changed: it is validated. */
        val CHECK_EMAIL_VALID: (Any?, Any?) -> Boolean = { _, action -> action is EmailChangeAction.EmailTextChange }
        /** The screen opened or the e-mail entered changed: whether it is the account's confirmed e-mail is read. */
        val CHECK_EMAIL_CONFIRMED: (Any?, Any?) -> Boolean = { _, action -> action is EmailChangeAction.Init || action is EmailChangeAction.EmailTextChange }

        /** Back on the full name screen. */
        val backActionFilter: (Any?, Any?) -> Boolean = { _, action -> action is EditFullNameBackAction }
        /** Back on the deactivation rules screen (type 23). */
        val BACK_CLICKED = FILTER_23

        // The bank cards screen's filters.
        /** The add card button clicked. */
        val addButtonClickFilter: (Any?, Any?) -> Boolean = { _, action -> action is AddCardButtonClick }
        /** Back on the bank cards screen. */
        val backButtonFilter: (Any?, Any?) -> Boolean = { _, action -> action === BankCardsBack }

    }

}
