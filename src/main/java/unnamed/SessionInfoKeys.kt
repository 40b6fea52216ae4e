package unnamed

/**
 * Filters of (state, action) that pick when the commercial parking stores run their effects,
 * sources and handlers, and the effect of the payment screen's timer ([TIME_TICK_HANDLER]).
 *
 * Session info screen ([ComParkingSessionInfoState]): the transaction's state is asked once the
 * payment returned; leave when exit was clicked; open the success or failure screen while its flag
 * is raised; the open actions go to their handlers; a dismissed dialog is counted.
 *
 * Payment screen ([PaymentComParkingState]): each section is built again when its part of the
 * state changed; the timer ticks while a cost is held; the pay method (its commission's share of
 * the sum, SelectBankCardReducer) is set with each cost that comes;
 * the payment opens on its action and the awaited session info as [EpicLambda] decides; an invalid answer
 * (an info error) leaves the screen; the cost is asked when the state asks for it.
 */
object SessionInfoKeys {

    private fun sessionInfo(test: (ComParkingSessionInfoState) -> Boolean): (Any?, Any?) -> Boolean =
        { state, _ -> state is ComParkingSessionInfoState && test(state) }

    private fun payment(test: (PaymentComParkingState) -> Boolean): (Any?, Any?) -> Boolean =
        { state, _ -> state is PaymentComParkingState && test(state) }

    // Session info screen.
    @JvmField val getTransactionState: (Any?, Any?) -> Boolean = { _, action -> action is ResultReturned }
    @JvmField val exitComParkingSessionInfo = sessionInfo { it.isExitClicked }
    @JvmField val moveToOpenSuccessful = sessionInfo { it.isMovingToSuccessful }
    @JvmField val moveToOpenNotSuccessful = sessionInfo { it.isMovingToNotSuccessful }
    @JvmField val openSuccessful: (Any?, Any?) -> Boolean = { _, action -> action is OpenSuccessful }
    @JvmField val openNotSuccessful: (Any?, Any?) -> Boolean = { _, action -> action is OpenNotSuccessful }
    @JvmField val analyticsDialogDismissed: (Any?, Any?) -> Boolean =
        { _, action -> action is ClickAction && !action.doRefresh }

    // Payment screen.
    @JvmField val BUILD_CONTENT = payment { it.isContentChanged }
    @JvmField val BUILD_SECTION_TARIFF = payment { it.isTariffVisibilityChanged || it.isCostChanged }
    @JvmField val BUILD_SECTION_PAY_METHOD = payment { it.isPaymentMethodChanged }
    @JvmField val GET_PAYMENT_METHODS: (Any?, Any?) -> Boolean =
        { state, action -> state is PaymentComParkingState && action is CostSetAction2 }
    @JvmField val TIME_TICK = payment { it.isCostChanged && it.cost != null }
    @JvmField val TIME_TICK_HANDLER = EpicLambda(7)
    @JvmField val OPEN_PAYMENT: (Any?, Any?) -> Boolean = { _, action -> action is OpenPaymentAction }
    // The await-session-info effect's answer (EpicLambda 2's ParkingSessionAction) opens the session info.
    @JvmField val OPEN_AWAIT_SESSION_INFO: (Any?, Any?) -> Boolean = { _, action -> action is ParkingSessionAction }
    @JvmField val EXIT_BY_INVALID_RESPONSE = payment { it.isInfoError && !it.isExitCompleted }
    @JvmField val comParkingCostKey = payment { it.isRequestCost }

    // Payment failure screen: it is left on the close (back) action, and left for a new try of the
    // payment on TryAgain.
    @JvmField val EXIT_SIDE_EFFECT: (Any?, Any?) -> Boolean = { _, action -> action is NotSuccessfulBackAction }
    @JvmField val EXIT_TRY_AGAIN: (Any?, Any?) -> Boolean = { _, action -> action is TryAgain }

    // News list: the news load when the screen asks for it.
    @JvmField val LOAD_NEWS: (Any?, Any?) -> Boolean = { _, action -> action === NewsLoadAction }
    @JvmField val BACK: (Any?, Any?) -> Boolean = { _, action -> action === NewsBackAction }
    @JvmField val ON_CLICK_NEWS: (Any?, Any?) -> Boolean = { _, action -> action is OnClickNewsAction }

    // News item: the item loads when the screen asks for it; back leaves the screen.
    @JvmField val loadDetailNewsActionKey: (Any?, Any?) -> Boolean = { _, action -> action is LoadDetailAction }
    @JvmField val backActionKey: (Any?, Any?) -> Boolean = { _, action -> action is BackPressedAction }
}
