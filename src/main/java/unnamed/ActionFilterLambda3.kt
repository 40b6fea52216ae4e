/*
 * Packs thirty state-and-action functions into one class, chosen by the integer kind given at
 * construction. invoke sends kind 0 to an inline RxJava stream and hands every other kind to one
 * of four helpers by range. Each helper then switches on kind again to pick a single check. Kind 0
 * answers an Observable, while kinds 1 to 29 answer a Boolean, and the companion holds one ready
 * instance for each kind.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * kind stays fixed for the life of the instance and decides every result; any value outside 0 to
 * 29 falls through to screenFilter and yields false.
 */
class ActionFilterLambda3(private val kind: Int) :
    Lambda<Any>(2),
    Function2<Any, Any, Any> {
    /**
     * For kinds 0 to 20 the first argument is cast to the state type its range expects, so a wrong
     * state throws ClassCastException before any check runs; from kind 21 up nothing is cast.
     */
    override operator fun invoke(first: Any, second: Any): Any = when (kind) {
        0 -> {
            val state = first as RenewalState
            val action = second
            // Renewal request stream whose errors are turned into an error action: the cost is asked
            // for once the vehicle is known and a duration is chosen.
            Observable.fromCallable<Any> { if (state.vehicle != null && state.isDurationSelected) CostRequestedAction else EmptyState }.onErrorReturn { ErrorAction5(it) }
        }
        in 1..5 -> reservationFilter(first as RenewalState, second)
        // The settings stores hand their filters every action, their start action too.
        in 6..8 -> notificationSettingsFilter(first as NotificationSettingsState, second)
        in 9..20 -> settingsFilter(first as SettingsState, second)
        else -> screenFilter(first, second)
    }

    /**
     * Kind 1 reads only the state, for example a legal entity with a non-empty driver cost list
     * and any other account id passes, while a null or empty list fails; kinds 2 to 5 read only
     * the action, and kind 5 compares by identity with the IdleState object.
     */
    private fun reservationFilter(state: RenewalState, action: Any): Boolean = when (kind) {
        // Legal entity with driver costs, unless the personal payment account is selected
        1 -> state.isLegalEntity &&
            !state.cost.legalEntityDriversCostInfo.isNullOrEmpty() &&
            state.paymentAccountId != "personal_payment_account_id"
        2 -> action is CostLoadAction
        3 -> action is RenewalAction
        4 -> action is ReservationPaySuccessAction
        // Only a request that waits (the phone's SMS) shows the "accepted" screen, once the payment has sent it and says so
        // (IdleState, ReactiveLambda 13); the others' outcome comes back from the payment.
        else -> action === IdleState
    }

    private fun notificationSettingsFilter(
        state: NotificationSettingsState,
        action: Any
    ): Boolean = when (kind) {
        // Each kind here tests only the action's class with is, so subclasses of the named action
        // match too.
        6 -> action is NotificationToggleAction
        7 -> action is NotificationChangeAction
        else -> action is NotificationSaveAction
    }

    /**
     * Kinds 9 to 19 each accept one action class, and the else branch, reached only by kind 20,
     * accepts either a cancel or a default action.
     */
    private fun settingsFilter(state: SettingsState, action: Any): Boolean = when (kind) {
        9 -> action is SettingsOpenAction
        10 -> action is SettingsSaveAction
        11 -> action is SettingsResetAction
        12 -> action is SettingsCloseAction
        13 -> action is SettingsSubmitAction
        14 -> action is SettingsDismissAction
        15 -> action is SettingsRetryAction
        16 -> action is SettingsClearAction
        17 -> action is SettingsUpdateAction
        18 -> action is SettingsSelectAction
        19 -> action is SettingsEditAction
        else -> action is SettingsCancelAction || action is SettingsDefaultAction
    }

    /**
     * Reached for kind 21 and above and for negative kinds; kinds 25, 28, 29 and every unlisted
     * kind return false whatever the action is.
     */
    private fun screenFilter(state: Any, action: Any): Boolean = when (kind) {
        21 -> action is CityEnabled
        22 -> action is CityStubRequest
        23 -> action is RetryScreenAction
        // Uses equals rather than identity, so any action equal to that instance passes.
        24 -> action == DragIconState.instance4
        25 -> false
        26 -> action is SubmitScreenAction
        27 -> action is CancelScreenAction
        28 -> false
        else -> false
    }

    /**
     * Each property differs only in the kind it passes, and that kind alone sets its behaviour.
     */
    companion object {
        val RenewalEffect = ActionFilterLambda3(0)
        val CostParamsValidFilter = ActionFilterLambda3(1)
        val CostLoadFilter = ActionFilterLambda3(2)
        val CostSaveFilter = ActionFilterLambda3(3)
        val CostResetFilter = ActionFilterLambda3(4)
        val CostDataFilter = ActionFilterLambda3(5)
        val NotificationToggleFilter = ActionFilterLambda3(6)
        val NotificationChangeFilter = ActionFilterLambda3(7)
        val NotificationSaveFilter = ActionFilterLambda3(8)
        val SettingsOpenFilter = ActionFilterLambda3(9)
        val SettingsSaveFilter = ActionFilterLambda3(10)
        val SettingsResetFilter = ActionFilterLambda3(11)
        val SettingsCloseFilter = ActionFilterLambda3(12)
        val SettingsSubmitFilter = ActionFilterLambda3(13)
        val SettingsDismissFilter = ActionFilterLambda3(14)
        val SettingsRetryFilter = ActionFilterLambda3(15)
        val SettingsClearFilter = ActionFilterLambda3(16)
        val SettingsUpdateFilter = ActionFilterLambda3(17)
        val SettingsSelectFilter = ActionFilterLambda3(18)
        val SettingsEditFilter = ActionFilterLambda3(19)
        val SettingsDefaultFilter = ActionFilterLambda3(20)
        val ScreenConfirmFilter = ActionFilterLambda3(21)
        val ScreenDismissFilter = ActionFilterLambda3(22)
        val ScreenRetryFilter = ActionFilterLambda3(23)
        val ScreenResetFilter = ActionFilterLambda3(24)
        val ScreenNoOpFilter = ActionFilterLambda3(25)
        val ScreenSubmitFilter = ActionFilterLambda3(26)
        val ScreenCancelFilter = ActionFilterLambda3(27)
        val ScreenNoOpFilterTwo = ActionFilterLambda3(28)
        val ScreenDefaultFilter = ActionFilterLambda3(29)
    }
}
