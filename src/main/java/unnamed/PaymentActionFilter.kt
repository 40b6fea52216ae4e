/*
 * Routes payment-store actions by a fixed index. Each PaymentActionFilter is a two-argument
 * function over a PayState and a PaymentAction that either answers whether the action is accepted
 * or builds the Observable of follow-up work for it. The companion holds the named instances;
 * several share an index and so behave the same, and a few lambda filters skip the index scheme.
 * invoke picks between accept and produceEffect by index alone, so one instance always plays the
 * same role.
 */
package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * index is fixed at construction and is the only field; its value alone picks the branch in
 * invoke, accept and produceEffect.
 */
class PaymentActionFilter(
        val index: Int
) : (PayState, PaymentAction) -> Any {

    /**
     * Fields with equal indices are interchangeable, such as filterRenew and
     * filterRenewPayMethodSelected at 4, or filterMoveToWebsite and filterMoveToWebSite at 18.
     */
    companion object {
        @JvmField val filterStart = PaymentActionFilter(0)
        @JvmField val filterPayMethodSelected = PaymentActionFilter(1)
        @JvmField val filterPayAbonement = PaymentActionFilter(2)
        @JvmField val filterPayByCard = PaymentActionFilter(3)
        @JvmField val filterRenewPayMethodSelected = PaymentActionFilter(4)
        @JvmField val filterRenewAbonement = PaymentActionFilter(5)
        @JvmField val filterGooglePay = PaymentActionFilter(6)
        @JvmField val filterBankCard = PaymentActionFilter(7)
        @JvmField val filterEmptyReservation = PaymentActionFilter(8)
        @JvmField val filterInfoPayMethod = PaymentActionFilter(9)
        @JvmField val filterInfoAbonement = PaymentActionFilter(10)
        @JvmField val filterStartReservation = PaymentActionFilter(9)
        @JvmField val filterReservationAction = PaymentActionFilter(12)
        @JvmField val filterError = PaymentActionFilter(13)
        @JvmField val filterInitPaymentEffect = PaymentActionFilter(14)
        @JvmField val filterInitPayment = PaymentActionFilter(15)
        @JvmField val filterPaymentActions = PaymentActionFilter(16)
        @JvmField val filterReloadAccount = PaymentActionFilter(16)
        @JvmField val filterMoveToWebsite = PaymentActionFilter(18)
        @JvmField val filterFirstPayEffect = PaymentActionFilter(19)
        @JvmField val filterForwardedPayment = PaymentActionFilter(20)
        @JvmField val filterSecondPayEffect = PaymentActionFilter(21)
        @JvmField val filterReturnUrl = PaymentActionFilter(22)
        @JvmField val filterCallbackEffect = PaymentActionFilter(23)
        @JvmField val filterAbonementPayment = PaymentActionFilter(24)
        @JvmField val filterGetParams = PaymentActionFilter(25)
        @JvmField val filterHandlingInternal = PaymentActionFilter(26)
        @JvmField val filterBuildParams = PaymentActionFilter(27)
        @JvmField val filterStateUnit = PaymentActionFilter(28)
        @JvmField val filterStateEmitter = PaymentActionFilter(29)

        // The names that the payment store's side effects and bind sources use. A filter and the
        // effect that follows it sit at neighbouring indices (13/14, 16/17, 18/19, 20/21, 22/23,
        // 28/29); the pairs 4/5 and 9/10 split renewal and start by payment account.
        @JvmField val filterRenew = PaymentActionFilter(4)
        @JvmField val filterRenewWithLegalEntity = PaymentActionFilter(5)
        @JvmField val filterRequestReservationById = PaymentActionFilter(8)
        @JvmField val filterStartWithLegalEntity = PaymentActionFilter(10)
        @JvmField val filterStartWithParams = PaymentActionFilter(11)
        @JvmField val filterPaymentFailure = PaymentActionFilter(13)
        @JvmField val filterPaymentFailureEffect = PaymentActionFilter(14)
        // A renewal's prepayment (InitPrepayPaymentAction, PaymentFragment's RENEW) reads the chosen method as an init does.
        @JvmField val filterSelectedPaymentMethod: (Any?, Any?) -> Boolean = { state, action ->
            action is InitPrepayPaymentAction || filterInitPayment.accept(state as PayState, action!!)
        }
        @JvmField val filterReloadAccountState = PaymentActionFilter(17)
        @JvmField val filterMoveToWebSite = PaymentActionFilter(18)
        @JvmField val filterMoveToWebSiteState = PaymentActionFilter(19)
        @JvmField val filterUserMessage = PaymentActionFilter(20)

        /** The flow is left (PaymentFragment has no pay method set to pay with, or PaymentActionHandler's ExitAction). */
        @JvmField val filterExit: (Any?, Any?) -> Boolean = { _, action -> action === PayFlowActions.DISMISS || action is ExitAction }
        @JvmField val filterUserMessageState = PaymentActionFilter(21)
        /**
         * 22 accepts a return from the web view only once cost, vrp and abonementName are all set;
         * 23 goes through invoke to produceEffect.
         */
        @JvmField val payAbonementSuccessStart = PaymentActionFilter(22)
        @JvmField val payAbonementSuccessEnd = PaymentActionFilter(23)
        /**
         * 24 to 27 accept their method actions only while the pay methods set is
         * PayMethodsAbonement; any other set rejects them.
         */
        @JvmField val buildAbonementBankCard = PaymentActionFilter(24)
        @JvmField val buildAbonementGooglePay = PaymentActionFilter(25)
        @JvmField val buildAbonementInternal = PaymentActionFilter(26)
        @JvmField val buildAbonementMobile = PaymentActionFilter(27)
        /**
         * 28 accepts a StateUnit under the same three non-null fields as 22, and 29, above the
         * accept range, emits StateEmitter's observable.
         */
        @JvmField val abonementsSyncedStart = PaymentActionFilter(28)
        @JvmField val abonementsSyncedEnd = PaymentActionFilter(29)

        // A renewal paid from the account (internal) or on the payment page (external) is sent
        // once its params are built.
        @JvmField val filterRenewWithPayInternal: (Any?, Any?) -> Boolean =
            { _, action -> action is RequestRenewReservationWithPayInternalAction }
        /**
         * Ignores the state entirely and tests only the action's type, as
         * filterRenewWithPayInternal does.
         */
        @JvmField val filterRenewWithPayExternal: (Any?, Any?) -> Boolean =
            { _, action -> action is RequestRenewReservationWithPayExternalAction }
    }

    /**
     * Indices 14, 17, 19, 21 and 23, and everything outside 0..28, get an Observable from
     * produceEffect; the rest get a Boolean from accept. For example 29 yields StateEmitter's
     * observable while 28 yields true or false, and a negative index also ends in produceEffect's
     * last branch.
     */
    override fun invoke(currentState: PayState, action: PaymentAction): Any {
        return when (index) {
            14, 17, 19, 21, 23 -> produceEffect(currentState, action)
            in 0..28 -> accept(currentState, action)
            else -> produceEffect(currentState, action)
        }
    }

    /**
     * Indices with no branch here (14, 17, 19, 21, 23, 28 or higher, or below 0) fall to the last
     * branch's StateUnit check. accept does not go through invoke, so filterSelectedPaymentMethod
     * can call it with any event.
     */
    fun accept(currentState: PayState, event: Any): Boolean {
        return when (index) {
            0 -> event is StartPaymentAction
            // 1, 4 and 9 treat an empty account id or personal_payment_account_id as the user's
            // own account, and 2, 5 and 10 take every other id. So each ReservationChangeAction,
            // ReservationRenewAction or ReservationInfo passes exactly one filter of its pair: an
            // id of "" goes to 1, while "acc7" goes to 2.
            1 -> event is ReservationChangeAction
                    && (event.paymentAccountId.isEmpty()
                    || event.paymentAccountId == "personal_payment_account_id")
            2 -> event is ReservationChangeAction
                    && (event.paymentAccountId.isNotEmpty()
                    && event.paymentAccountId != "personal_payment_account_id")
            3 -> event is RequestChangeReservationWithParamsAction

            4 -> event is ReservationRenewAction
                    && (event.paymentAccountId.isEmpty()
                    || event.paymentAccountId == "personal_payment_account_id")
            5 -> event is ReservationRenewAction
                    && (event.paymentAccountId.isNotEmpty()
                    && event.paymentAccountId != "personal_payment_account_id")
            6 -> event is GooglePayAction
            7 -> event is BankCardPayAction
            8 -> event is ResponseEmptyReservationAction
            9 -> event is ReservationInfo
                    && (event.paymentAccountId.isEmpty()
                    || event.paymentAccountId == "personal_payment_account_id")

            10 -> event is ReservationInfo
                    && (event.paymentAccountId.isNotEmpty()
                    && event.paymentAccountId != "personal_payment_account_id")

            11 -> event is RequestStartReservationWithParamsAction
            // 12 stops accepting ReservationAction2 once the state marks the payment finished.
            12 -> event is ReservationAction2 && !currentState.isPaymentFinish
            13 -> event is PaymentErrorAction
            15 -> event is InitPaymentAction || event is BeforeInitPaymentAction

            // Since && binds tighter than ||, this reads (listed events) && !(amount 0 and no
            // reservationDto) || (return or reject) && PayMethodsBenefit. With amount 0 and
            // reservationDto null, a PaymentActions is rejected, while a
            // ReturnUrlFromWebViewAction under PayMethodsBenefit still passes through the second
            // half. A RejectUrlFromWebViewAction under any set not named here is rejected.
            16 -> (event is PaymentActions
                    || event is ReturnUrlFromWebViewAction
                    // The refill answers its page's reject (SwitchCallable 6).
                    || event is RejectUrlFromWebViewAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsRefill
                    // A fine's, a parking's and a garage ticket's page that is refused leaves the payment (SwitchCallable 6).
                    || event is RejectUrlFromWebViewAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsFine
                    || event is RejectUrlFromWebViewAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsReservation
                    || event is RejectUrlFromWebViewAction && currentState.payMethodsSet == PayMethodsSet.PayComParking
                    || event is GetParams)
                    && !(currentState.amount == 0 && currentState.reservationDto == null)
                    // A grant's page, paid by its option's cost rather than an amount, that reached its return or reject address (SwitchCallable 6).
                    || (event is ReturnUrlFromWebViewAction || event is RejectUrlFromWebViewAction) && currentState.payMethodsSet == PayMethodsSet.PayMethodsBenefit

            18 -> event is MoveToParkingWebSiteAction
            20 -> event is ForwardedPaymentAction
            22 -> event is ReturnUrlFromWebViewAction
                    && currentState.cost != null
                    && currentState.vrp != null
                    && currentState.abonementName != null

            24 -> event is HandlingBankCardMethodAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsAbonement
            25 -> event is GetParamsWithTokenAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsAbonement
            26 -> event is HandlingInternalMethodAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsAbonement
            27 -> event is BuildParamsForMobilePhoneMethodAction && currentState.payMethodsSet == PayMethodsSet.PayMethodsAbonement
            else -> event is StateUnit && currentState.cost != null
                    && currentState.vrp != null
                    && currentState.abonementName != null
        }
    }

    /**
     * action must be an Action for 14, 19 and 21, or the cast throws ClassCastException; only
     * those three are moved onto the main thread with observeOn.
     */
    fun produceEffect(currentState: PayState, action: PaymentAction): Observable<*> {

        return when (index) {
            // Indices 14, 19 and 21 share one source and differ only in the mode number given to
            // it: PaymentActionHandler's types 0 (error -> exit), 1 (parking web site) and 2 (message -> exit).
            14 -> ObservableCreate(PaymentActionHandler(action as Action, 0), 0).observeOn(UiSchedulers.mainThread())
            // Observable.just emits this one value, built from payMethodsSet and amount as read
            // when produceEffect runs, then completes.
            17 -> Observable.just(ReloadUserAccountWithState(
                    currentState.payMethodsSet,
                    currentState.amount,
                    action))

            19 -> ObservableCreate(PaymentActionHandler(action as Action, 1), 0).observeOn(UiSchedulers.mainThread())
            21 -> ObservableCreate(PaymentActionHandler(action as Action, 2), 0).observeOn(UiSchedulers.mainThread())
            // Every other index, including 29 and any unlisted index that reaches here, gets a
            // StateEmitter over the state passed in.
            23 -> ObservableCreate(CallbackDispatcher(1), 0)
            else -> ObservableCreate(StateEmitter(currentState, 0), 0)
        }
    }
}
