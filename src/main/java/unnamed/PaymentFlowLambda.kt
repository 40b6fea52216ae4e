/*
 * Implements a payment store's filters and side effects as two-argument functions of state and
 * action. Each PaymentFlowLambda singleton carries a caseIndex. invoke casts both arguments and
 * routes that index either to matchesFilter, which decides whether an action on a PaymentState
 * triggers something, or to createEffect, which builds the resulting action stream. The companion
 * also adds alias names for some singletons, plus standalone lambdas built by payFilter,
 * expandOptionFilter and changeFilter. These combine the payment set, the pay method taken from
 * the state's wrapper and the kind of pay request. The only field is the val caseIndex, so the
 * shared singletons can be reused across calls.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationType

/**
 * Arity 2 is passed to Lambda so the object also works as a Kotlin function value; caseIndex is
 * fixed at construction and selects the one behavior this instance has.
 */
class PaymentFlowLambda(val caseIndex: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Holds the 30 indexed singletons, 0 through 29, then alias names that point at the same
     * objects and standalone lambdas that check the state type themselves.
     */
    companion object {
        /**
         * Index 0 looks only at the action type, but invoke still casts the state first, so a
         * state that is not a PaymentState throws even here.
         */
        @JvmField val isPaymentStarted = PaymentFlowLambda(0)
        @JvmField val isParkingPayRequested = PaymentFlowLambda(1)
        @JvmField val isParkingPaymentSucceeded = PaymentFlowLambda(2)
        /**
         * Index 3 is an effect: createEffect wraps the incoming action in ActionEmitterSource with
         * kind 3.
         */
        @JvmField val parkingPaymentEffect = PaymentFlowLambda(3)
        @JvmField val isGrantPaymentSucceeded = PaymentFlowLambda(4)
        /**
         * Index 5 is an effect that, apart from the casts, uses neither argument and emits from
         * EmptyEmitterSource with kind 2.
         */
        @JvmField val grantPaymentEffect = PaymentFlowLambda(5)
        @JvmField val isBenefitPayRequested = PaymentFlowLambda(6)
        @JvmField val isBenefitPaymentConfirmed = PaymentFlowLambda(7)
        @JvmField val isBenefitApplied = PaymentFlowLambda(8)
        @JvmField val isBenefitPaymentCanceled = PaymentFlowLambda(9)
        @JvmField val isGrantPaymentSkipped = PaymentFlowLambda(10)
        /**
         * Indices 11 and 15 are effects built from the state, not the action, through StateEmitter
         * kinds 1 and 2.
         */
        @JvmField val grantSkipEffect = PaymentFlowLambda(11)
        @JvmField val isFinePayRequested = PaymentFlowLambda(12)
        @JvmField val isFinePaymentConfirmed = PaymentFlowLambda(13)
        @JvmField val isUinPaymentFinished = PaymentFlowLambda(14)
        @JvmField val uinPaymentEffect = PaymentFlowLambda(15)
        @JvmField val isRetryRequested = PaymentFlowLambda(16)
        @JvmField val isMethodsRequested = PaymentFlowLambda(17)
        @JvmField val isPayMethodSelected = PaymentFlowLambda(18)
        /**
         * Index 19 requires the action to be a PayMethodSelected, because createEffect casts it
         * before building the stream.
         */
        @JvmField val payMethodSelectedEffect = PaymentFlowLambda(19)
        @JvmField val isRefillPayRequested = PaymentFlowLambda(20)
        @JvmField val isRefillPaymentConfirmed = PaymentFlowLambda(21)
        @JvmField val isRefillPaymentCanceled = PaymentFlowLambda(22)
        @JvmField val isRefillPaymentSkipped = PaymentFlowLambda(23)
        /**
         * Index 24 has no case of its own in createEffect; it falls to the else branch, the only
         * effect there that switches to the main thread.
         */
        @JvmField val mainThreadEffect = PaymentFlowLambda(24)
        @JvmField val isReservationChangeRequested = PaymentFlowLambda(25)
        /**
         * Indices 25 and 26 split ReservationPayRequested by reservation type; a CHANGE
         * reservation goes to 25 and anything else goes to 26.
         */
        @JvmField val isReservationPayRequested = PaymentFlowLambda(26)
        @JvmField val isReservationChangeCanceled = PaymentFlowLambda(27)
        @JvmField val isReservationChangePayRequested = PaymentFlowLambda(28)
        @JvmField val isReservationChangeConfirmed = PaymentFlowLambda(29)

        // The names that the commercial parking payment's side effects use.
        @JvmField val payComParkingFilter = isParkingPayRequested
        /**
         * Like the other aliases here, this names the very same object, so
         * payComParkingRetryFilter === isParkingPaymentSucceeded and it answers through index 2.
         */
        @JvmField val payComParkingRetryFilter = isParkingPaymentSucceeded
        @JvmField val parkingEffect = parkingPaymentEffect

        // The names that the payment's params and result side effects use: each builds the
        // params of one pay method once the user asked to pay for what the set says, or reacts to
        // the payment that went through.
        @JvmField val startPaymentFilter = isPaymentStarted
        // Google Pay's answer (BaseGooglePayActivity) is read for its token (ActionEffectHandler 9).
        @JvmField val googlePayTokenFilter: (Any?, Any?) -> Boolean = { _, action -> action is GetGooglePayTokenAction }
        /**
         * Same object as index 4: true for PaymentSucceeded whenever grantId is non-null, whatever
         * the payment set.
         */
        @JvmField val cardRequiredFilter = isGrantPaymentSucceeded
        // After a paid grant or a refill by card the store only refreshes: the grant payment's
        // effect, which sends no action.
        @JvmField val refreshEffect = grantPaymentEffect

        /**
         * Example: with a BANK_CARD wrapper, isPayRequested takes neither the GOOGLE_PAY nor the
         * SMS branch, so any of the three handling actions passes, including
         * HandlingInternalMethodAction, as long as the set is PayMethodsRefill.
         */
        @JvmField val refillBankCardFilter = payFilter(PayMethodsSet.PayMethodsRefill, PayMethodInfo.PaymentMethod.BANK_CARD)
        @JvmField val refillMobilePhoneFilter = payFilter(PayMethodsSet.PayMethodsRefill, PayMethodInfo.PaymentMethod.SMS)
        @JvmField val refillGooglePayFilter = payFilter(PayMethodsSet.PayMethodsRefill, PayMethodInfo.PaymentMethod.GOOGLE_PAY)
        /**
         * Reacts to PaymentSucceeded, while the indexed refill cases 21 and 22 react to
         * PaymentConfirmed and PaymentCanceled.
         */
        @JvmField val successfulRefillBankCardFilter: (Any?, Any?) -> Boolean = { state, action ->
            state is PaymentState && action is PaymentSucceeded &&
                state.payMethodsSet == PayMethodsSet.PayMethodsRefill &&
                methodOf(state) == PayMethodInfo.PaymentMethod.BANK_CARD
        }

        /**
         * Same checks as the refill filters with PayMethodsFine as the set; no SMS variant is
         * built for fines, so an SMS request on a fine set passes neither of these two, though
         * index 12 still matches it.
         */
        @JvmField val fineBankCardFilter = payFilter(PayMethodsSet.PayMethodsFine, PayMethodInfo.PaymentMethod.BANK_CARD)
        @JvmField val fineGooglePayFilter = payFilter(PayMethodsSet.PayMethodsFine, PayMethodInfo.PaymentMethod.GOOGLE_PAY)
        /**
         * Never reads the wrapper, so a successful fine payment matches whatever method paid it.
         */
        @JvmField val successfulPayFineFilter: (Any?, Any?) -> Boolean = { state, action ->
            state is PaymentState && action is PaymentSucceeded && state.payMethodsSet == PayMethodsSet.PayMethodsFine
        }
        // A paid fine goes on as a finished payment of its UIN.
        @JvmField val successfulPayFineHandler = uinPaymentEffect

        /**
         * These leave the payment set unchecked, so a state with a non-null expandOptionId can
         * pass both one of these and a set filter such as refillBankCardFilter for the same
         * action.
         */
        @JvmField val buildExpandOptionBankCardFilter = expandOptionFilter(PayMethodInfo.PaymentMethod.BANK_CARD)
        @JvmField val buildExpandOptionGooglePayFilter = expandOptionFilter(PayMethodInfo.PaymentMethod.GOOGLE_PAY)
        @JvmField val buildExpandOptionInternalFilter = expandOptionFilter(PayMethodInfo.PaymentMethod.ACCOUNT)
        @JvmField val buildExpandOptionMobileFilter = expandOptionFilter(PayMethodInfo.PaymentMethod.SMS)
        /**
         * Needs only a non-null expandOptionId, so a successful payment whose state also has a
         * grantId satisfies cardRequiredFilter as well.
         */
        @JvmField val successfulPayExpandOptionFilter: (Any?, Any?) -> Boolean = { state, action ->
            state is PaymentState && action is PaymentSucceeded && state.expandOptionId != null
        }
        // A paid option of a grant: the grant's payment screen learns of it through the pay output (its
        // PayResultActionSource) and goes on to its success screen; then it ends as the grant's payment does.
        @JvmField val successfulPayExpandOptionHandler: (Any?, Any?) -> Any = { state, action ->
            (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputSender.send(PayOutputResult.SUCCESSFUL)
            grantPaymentEffect(state, action)
        }

        /**
         * Unlike payFilter, this reacts to the handling action itself rather than to
         * BuildParamsForMobilePhoneMethodAction, and it checks no payment set.
         */
        @JvmField val mobilePhoneMethodFilter: (Any?, Any?) -> Boolean = { state, action ->
            state is PaymentState && action is HandlingMobilePhoneMethodAction && methodOf(state) == PayMethodInfo.PaymentMethod.SMS
        }
        // The phone's handling reads its number (PaymentActionHandler's phone type): BuildParamsForMobilePhoneMethodAction.
        @JvmField val mobilePhoneEffect: (Any?, Any?) -> Any? = { _, action ->
            ObservableCreate(PaymentActionHandler(action as Action, 4), 0).observeOn(UiSchedulers.mainThread())
        }

        // A change of a reservation: its params are built on the change request, by the chosen
        // method (Google Pay pays by its token); once paid, the reservations are synced.
        @JvmField val changeBankCardFilter = changeFilter(PayMethodInfo.PaymentMethod.BANK_CARD)
        /**
         * For SMS, the change request matches only once BuildParamsForMobilePhoneMethodAction
         * arrives, not on HandlingMobilePhoneMethodAction.
         */
        @JvmField val changeMobileFilter = changeFilter(PayMethodInfo.PaymentMethod.SMS)
        /**
         * For GOOGLE_PAY, isPayRequested accepts only GetParamsWithTokenAction, so the handling
         * actions never pass this filter.
         */
        @JvmField val changeTokenFilter = changeFilter(PayMethodInfo.PaymentMethod.GOOGLE_PAY)
        // A change that left nothing to pay answers the completed reservation (PaymentResultMapper):
        // the reservations ended today are synced and it goes on as the change's result
        // (SyncCompletedReservationSideEffect, ActionEffectHandler 10).
        @JvmField val changeReservationFilter: (Any?, Any?) -> Boolean = { _, action ->
            action is SyncCompletedReservationAction
        }
        // A session started without a payment page (ReservationPaymentAction's answer): the
        // reservations are synced and the paid one read (SyncReservationSideEffect, EffectFactory 22).
        @JvmField val defaultEffect: (Any?, Any?) -> Boolean = { _, action ->
            action is ResponseEmptyReservationAction
        }

        /**
         * The user asked to pay: PaymentMethodWrapperMapper answers the chosen method by its type with one
         * of the handling actions (the filters then tell the method by the state's wrapper). Google Pay's
         * answer, PaymentWithGooglePayAction, starts the Google Pay request instead (index 0).
         */
        private fun isPayRequested(action: Any?): Boolean =
            action is HandlingBankCardMethodAction || action is HandlingMobilePhoneMethodAction ||
                action is HandlingInternalMethodAction

        /**
         * Returns null when the wrapper or its info is null; null never equals a concrete method,
         * so every filter that compares methodOf is then false.
         */
        private fun methodOf(state: PaymentState): PayMethodInfo.PaymentMethod? =
            state.payMethodWrapper?.payMethodInfo?.method

        /**
         * Google Pay pays once its token is there (GetParamsWithTokenAction, ActionEffectHandler 9), the
         * mobile phone once its number is there (BuildParamsForMobilePhoneMethodAction, what its params
         * builders read); the others on the request.
         */
        private fun isPayRequested(action: Any?, method: PayMethodInfo.PaymentMethod): Boolean =
            if (method == PayMethodInfo.PaymentMethod.GOOGLE_PAY) action is GetParamsWithTokenAction
            else if (method == PayMethodInfo.PaymentMethod.SMS) action is BuildParamsForMobilePhoneMethodAction
            else isPayRequested(action)

        /**
         * The is-check comes first and smart-casts the state, so a state that is not a
         * PaymentState gives false here instead of the ClassCastException the indexed instances
         * throw.
         */
        private fun payFilter(set: PayMethodsSet, method: PayMethodInfo.PaymentMethod): (Any?, Any?) -> Boolean =
            { state, action ->
                state is PaymentState && isPayRequested(action, method) && state.payMethodsSet == set && methodOf(state) == method
            }

        /**
         * A non-null expandOptionId takes the place of the payment set check that payFilter does.
         */
        private fun expandOptionFilter(method: PayMethodInfo.PaymentMethod): (Any?, Any?) -> Boolean =
            { state, action ->
                state is PaymentState && isPayRequested(action, method) && state.expandOptionId != null && methodOf(state) == method
            }

        /**
         * A null reservationDto gives a null type, which is not CHANGE, so such a state never
         * matches.
         */
        private fun changeFilter(method: PayMethodInfo.PaymentMethod): (Any?, Any?) -> Boolean =
            { state, action ->
                state is PaymentState && isPayRequested(action, method) &&
                    state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType == ReservationType.CHANGE &&
                    methodOf(state) == method
            }
    }

    /**
     * Every branch casts to PaymentState, so other state types throw ClassCastException; the
     * action is taken as it comes (the flow's actions are not all PaymentAction). Predicate cases return a Boolean and effect cases return an
     * Observable.
     */
    override fun invoke(state: Any?, action: Any?): Any {
        // Effect indices 3, 5, 11, 15, 19 and 24 go to createEffect; every other index, including
        // 29 and any index outside 0 to 29, goes to matchesFilter.
        return when (caseIndex) {
            0 -> {
                // The state is cast before the action is looked at, so filters that read only the
                // action, such as 0, 16 and 17, still need a PaymentState.
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                // A null action fails this cast, so every index requires a non-null action.
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            1 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            2 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            3 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                // Returns the Observable from createEffect instead of a Boolean.
                createEffect(state, action)
            }
            4 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            5 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                createEffect(state, action)
            }
            6 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            7 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            8 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            9 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            10 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            11 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                createEffect(state, action)
            }
            12 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            13 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            14 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            15 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                createEffect(state, action)
            }
            16 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            17 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            18 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            19 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                createEffect(state, action)
            }
            20 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            21 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            22 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            23 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            24 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                // Hands off to createEffect's else branch, which adds the main-thread switch.
                createEffect(state, action)
            }
            25 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            26 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            27 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            28 -> {
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
            else -> {
                // Reached by index 29 and by any index not listed above; all of them are answered
                // by matchesFilter's else branch.
                @Suppress("NAME_SHADOWING") val state = state as PaymentState
                @Suppress("NAME_SHADOWING") val action = action as Any
                matchesFilter(state, action)
            }
        }
    }


    /**
     * invoke calls this only for predicate indices; an effect index passed here directly falls to
     * the else branch and gets the index 29 check.
     */
    fun matchesFilter(state: PaymentState, action: Any): Boolean {
        return when (caseIndex) {
            // Index 0 reads no state field, so any PaymentState passes when the action is a
            // PaymentWithGooglePayAction.
            0 -> action is PaymentWithGooglePayAction
            // Indices 1 and 2 require the PayComParking set; a different set, or null, gives
            // false. A gated parking's ticket (the reservation set with a ticket number) is paid
            // as a parking too.
            1 -> isPayRequested(action) && state.payMethodsSet == PayMethodsSet.PayComParking
            // && binds tighter than ||, so PaymentSucceeded with set PayMethodsReservation and a
            // null ticketNumber gives false, while PayComParking passes whatever the ticketNumber
            // is.
            2 -> action is PaymentSucceeded && (state.payMethodsSet == PayMethodsSet.PayComParking ||
                state.payMethodsSet == PayMethodsSet.PayMethodsReservation && state.ticketNumber != null)
            // No payment set is checked; a non-null grantId is enough.
            4 -> action is PaymentSucceeded && state.grantId != null
            // Indices 6, 12 and 20 apply the same one-argument pay-request check and differ only
            // in the set they require.
            6 -> isPayRequested(action) && state.payMethodsSet == PayMethodsSet.PayMethodsBenefit
            7 -> action is PaymentConfirmed && state.payMethodsSet == PayMethodsSet.PayMethodsBenefit
            8 -> action is BenefitApplied && state.payMethodsSet == PayMethodsSet.PayMethodsBenefit
            9 -> action is PaymentCanceled && state.payMethodsSet == PayMethodsSet.PayMethodsBenefit
            // The skipped counterpart of index 4: it needs a non-null grantId and checks no
            // payment set.
            10 -> action is PaymentSkipped && state.grantId != null
            12 -> isPayRequested(action) && state.payMethodsSet == PayMethodsSet.PayMethodsFine
            13 -> action is PaymentConfirmed && state.payMethodsSet == PayMethodsSet.PayMethodsFine
            // Reads as (skipped and uin) or (succeeded and uin), so both outcomes need a non-null
            // uin and the set is not checked.
            14 -> action is PaymentSkipped && state.uin != null ||
                    action is PaymentSucceeded && state.uin != null
            // Indices 16 and 17 match on the action type alone.
            16 -> action is RetryRequested
            17 -> action is MethodsRequested
            // Any non-null payment set passes; only a null set blocks the selection.
            18 -> action is PayMethodSelected && state.payMethodsSet != null
            20 -> isPayRequested(action) && state.payMethodsSet == PayMethodsSet.PayMethodsRefill
            21 -> action is PaymentConfirmed && state.payMethodsSet == PayMethodsSet.PayMethodsRefill
            22 -> action is PaymentCanceled && state.payMethodsSet == PayMethodsSet.PayMethodsRefill
            23 -> action is PaymentSkipped && state.payMethodsSet == PayMethodsSet.PayMethodsRefill
            // Example: ReservationPayRequested on a CHANGE reservation matches here, and the same
            // action on any other type matches index 26 instead, so the two never both fire.
            25 -> (action is ReservationPayRequested || action is ReservationChangeRequested) &&
                    state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType == ReservationType.CHANGE
            // A null reservationDto counts as not CHANGE, so index 26 matches it.
            26 -> action is ReservationPayRequested &&
                    state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType != ReservationType.CHANGE
            // Only a CHANGE reservation's cancel matches; cancels on other reservation types match
            // none of the indexed cases.
            27 -> action is PaymentCanceled &&
                    state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType == ReservationType.CHANGE
            // Uses the one-argument check, so Google Pay's GetParamsWithTokenAction never matches
            // here, unlike changeTokenFilter.
            28 -> isPayRequested(action) &&
                    state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType == ReservationType.CHANGE
            else -> action is PaymentConfirmed &&
                    state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType == ReservationType.CHANGE
        }
    }

    /**
     * invoke calls this only for indices 3, 5, 11, 15, 19 and 24; index 24 and any other index
     * reach the else branch, and only that branch gets the observeOn call, because it is chained
     * inside that when branch.
     */
    fun createEffect(state: PaymentState, action: Any): Observable<Any?> {
        return when (caseIndex) {
            // Passes the action itself into the source, so the stream is built from what triggered
            // it.
            3 -> CreatedActionStream(ActionEmitterSource(action, 3), 0)
            5 -> CreatedActionStream(EmptyEmitterSource(2), 0)
            // Indices 11 and 15 capture the state at the moment of the call, not the action.
            11 -> CreatedActionStream(StateEmitter(state, 1), 0)
            15 -> CreatedActionStream(StateEmitter(state, 2), 0)
            19 -> {
                // Casts before the stream is built, so any other action type throws here rather
                // than later in the stream.
                action as PayMethodSelected
                CreatedActionStream(ActionEmitterSource(action, 4), 0)
            }
            else -> CreatedActionStream(EmptyEmitterSource(3), 0)
                .observeOn(MainSchedulers.mainThread())
        }
    }
}
