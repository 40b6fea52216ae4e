/*
 * Packs many predicates and effect factories into one two-argument function type, and the integer
 * code each instance is built with selects the behaviour. invoke switches on that code. Codes 0 to
 * 6 test an action's type against the edit-vehicle or vehicles state, 8 compares two configs, and
 * 30 checks for a String. The completed-reservation codes go either to testState for Boolean
 * section checks or to buildSideEffect for a main-thread Single. Each branch casts its arguments,
 * so passing the wrong state or action type to an instance throws ClassCastException.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

internal class StateActionLambda(private val filter: Int) :
    (Any, Any) -> Any {

    /**
     * Fields are built once, with the class. The code passed in, not the field's name, decides
     * what invoke does, so an alias such as updatedCostFilter is the same object as filter10.
     */
    companion object {
        @JvmField val editActionFilter = StateActionLambda(0)
        @JvmField val sectionActionFilter = StateActionLambda(1)
        @JvmField val inputPinFilter = StateActionLambda(2)
        @JvmField val filter3 = StateActionLambda(3)
        @JvmField val filter4 = StateActionLambda(4)
        @JvmField val filter5 = StateActionLambda(5)
        @JvmField val filter6 = StateActionLambda(6)
        @JvmField val filter7 = StateActionLambda(7)
        @JvmField val filter8 = StateActionLambda(8)
        @JvmField val filter9 = StateActionLambda(9)
        @JvmField val filter10 = StateActionLambda(10)
        @JvmField val filter11 = StateActionLambda(11)
        @JvmField val filter12 = StateActionLambda(12)
        @JvmField val filter13 = StateActionLambda(13)
        @JvmField val filter14 = StateActionLambda(14)
        @JvmField val filter15 = StateActionLambda(15)
        @JvmField val filter16 = StateActionLambda(16)
        @JvmField val filter17 = StateActionLambda(17)
        @JvmField val filter18 = StateActionLambda(18)
        @JvmField val filter19 = StateActionLambda(19)
        @JvmField val filter20 = StateActionLambda(20)
        @JvmField val filter21 = StateActionLambda(21)
        @JvmField val filter22 = StateActionLambda(22)
        @JvmField val filter23 = StateActionLambda(23)
        @JvmField val filter24 = StateActionLambda(24)
        @JvmField val filter25 = StateActionLambda(25)
        @JvmField val filter26 = StateActionLambda(26)
        @JvmField val filter27 = StateActionLambda(27)
        @JvmField val filter28 = StateActionLambda(28)
        @JvmField val filter29 = StateActionLambda(29)

        // The names that the completed-reservation store's effects and sources use: each filter
        // tests the state flag of its section, and each "Action" builds that section's action.
        @JvmField val outputAction = filter7
        @JvmField val updatedCostFilter = filter10
        @JvmField val changesBlockedFilter = filter11
        @JvmField val contentFilter = filter12
        @JvmField val contentAction = filter13
        @JvmField val sectionBtnFilter = filter14
        @JvmField val confirmationFilter = filter15
        @JvmField val infoOfChangeFilter = filter16
        @JvmField val legalEntityFilter = filter17
        @JvmField val legalEntityAction = filter18
        @JvmField val parkingTimeFilter = filter19
        @JvmField val paymentMethodFilter = filter20
        @JvmField val paymentFilter = filter21
        @JvmField val totalCostFilter = filter22
        @JvmField val vehicleFilter = filter23
        @JvmField val zoneSectionFilter = filter24
        @JvmField val changePaymentMethodFilter = filter25
        @JvmField val changePaymentMethodAction = filter26
        @JvmField val openParkingFixedFilter = filter27
        @JvmField val openSelectingVehicleFilter = filter28
        /**
         * Alias of code 29, which invoke's final else branch handles together with any code it
         * does not list.
         */
        @JvmField val openSelectingVehicleAction = filter29

        // The completed reservation's new zone is looked up (GetNewZoneBindActionSource) for a zone
        // number that the zone number click flow hands to the store.
        @JvmField val zoneFilter = StateActionLambda(30)

        // The vehicles list's back action (BackEvent).
        @JvmField val BACK = inputPinFilter
    }

    /**
     * The first argument is the state (or the first Config) and the second is the action (or the
     * second Config). The result is a Boolean for predicate codes and a Single for 13, 18, 26 and
     * 29. Code 29, and any code outside 0 to 30, falls to the last branch, which builds filter29's
     * Single.
     */
    override fun invoke(`object`: Any, any: Any): Any {
        return when (this.filter) {
            0 -> {
                // The cast asserts that the state is an EditVehicleState and throws otherwise. The
                // result then depends on the action alone: for example, a
                // SwitchSpecialNumberClicked gives true.
                `object` as EditVehicleState
                val filt = any
                filt is VehicleEvent || filt is SwitchSpecialNumberClicked || filt is DataLoadedForEditingVehicle || filt is ChangeLegalEntityVehicle
            }

            // Codes 1 to 6 share one cast to VehiclesState. matchesAction then reads this
            // instance's code to choose the action type.
            1 -> (`object` as VehiclesState).matchesAction(any)

            2 -> (`object` as VehiclesState).matchesAction(any)
            3 -> (`object` as VehiclesState).matchesAction(any)
            4 -> (`object` as VehiclesState).matchesAction(any)
            5 -> (`object` as VehiclesState).matchesAction(any)
            6 -> (`object` as VehiclesState).matchesAction(any)
            // Calling testState on filter7 rather than on this gives the same result, because
            // filter7's code is 7. The same holds for every filterN call below, so the branch
            // taken inside matches the outer case.
            7 -> filter7.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            // Compares the two configs' minRefillSum with ==, so the result is true when both
            // values are equal. Both arguments must be Config.
            8 -> (`object` as Config).minRefillSum == (any as Config).minRefillSum
            9 -> filter9.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            10 -> filter10.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            11 -> filter11.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            12 -> filter12.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            // Returns a Single rather than a Boolean, and buildSideEffect picks the emitter
            // variant from filter13's code.
            13 -> filter13.buildSideEffect(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            14 -> filter14.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            15 -> filter15.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            16 -> filter16.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            17 -> filter17.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            18 -> filter18.buildSideEffect(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            19 -> filter19.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            20 -> filter20.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            21 -> filter21.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            22 -> filter22.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            23 -> filter23.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            24 -> filter24.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            25 -> filter25.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            26 -> filter26.buildSideEffect(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            27 -> filter27.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )

            28 -> filter28.testState(
                `object` as CompletedReservationState,
                any as BaseAction4
            )
            // The state is cast first, then any String action is accepted: "12" gives true, while
            // an Int 12 gives false.
            30 -> {
                `object` as CompletedReservationState
                any is String
            }
            else -> filter29.buildSideEffect(
                `object` as CompletedReservationState,
                any as BaseAction4
            )
        }
    }

    /**
     * Reached only for codes 1 to 6; code 6, and anything unlisted, matches VehicleHolder, or the
     * list's tap that confirms a vehicle (VehicleEvent.Confirm, the PARKING mode's choice; VehicleEvent.PreviewAddTime and
     * AddTime, the RESERVATION mode's tap, which has no continue button).
     */
    private fun VehiclesState.matchesAction(action: Any): Boolean = when (this@StateActionLambda.filter) {
        // Cases read the outer instance's code through this@StateActionLambda, because inside this
        // extension the receiver is the VehiclesState.
        1 -> action is ZoneNumberState
        // === is an identity check, so only the BackEvent instance itself matches, not an equal
        // copy.
        2 -> action === BackEvent
        3 -> action is VehicleAction
        4 -> action is NavigateTo
        5 -> action is VehicleEvent.Save
        else -> action is VehicleHolder || action is VehicleEvent.Confirm || action is VehicleEvent.AddTime ||
            action is VehicleEvent.PreviewAddTime
    }

    /**
     * Reached only from codes 13, 18, 26 and 29. Each code maps to an OrderStateEmitter variant
     * from 0 to 3 over the current state, which is wrapped in EmitterSingle and passed through
     * SchedulerHelper.observeOnMain.
     */
    private fun buildSideEffect(
        state: CompletedReservationState,
        action: BaseAction4
    ): Single<*> {
        return when (this.filter) {
            13 -> {
                SchedulerHelper.observeOnMain("mainThread()", EmitterSingle(OrderStateEmitter(state, 0), 0))
            }

            18 -> {
                SchedulerHelper.observeOnMain("mainThread()", EmitterSingle(OrderStateEmitter(state, 1), 0))
            }

            26 -> {
                SchedulerHelper.observeOnMain("mainThread()", EmitterSingle(OrderStateEmitter(state, 2), 0))
            }

            else -> {
                // Only code 29 arrives here, so variant 3 belongs to openSelectingVehicleAction.
                SchedulerHelper.observeOnMain("mainThread()", EmitterSingle(OrderStateEmitter(state, 3), 0))
            }
        }
    }

    /**
     * Reached only from the Boolean completed-reservation codes. Only code 10 looks at the action;
     * 7 and 9 are constants, and the rest read state fields.
     */
    private fun testState(state: CompletedReservationState, action: BaseAction4): Boolean {
        return when (this.filter) {
            7 -> true
            9 -> false
            10 -> action is RequestCost
            // True when a blocked check is requested but the state is not yet CHANGES_BLOCKED, so
            // this stops matching once that type is reached.
            11 -> state.checkChangesBlocked && state.stateType != CostStateType.CHANGES_BLOCKED
            // Content is built last: true only when no other section is pending. The button and
            // payment sections count as pending only under the same stateType tests as codes 14
            // and 21. For example, a pending button with CHANGES_BLOCKED does not hold content
            // back.
            12 -> if (state.isNeedCreateContent &&
                !state.isNeedCreateSectionConfirmationOfCondition &&
                !state.isNeedCreateSectionZone &&
                !state.isNeedCreateSectionTotalCost &&
                !state.isNeedCreateSectionParkingTime &&
                !(state.isNeedCreateSectionBtn && state.stateType != CostStateType.CHANGES_BLOCKED) &&
                !state.isNeedCreateSectionInfoOfChanges &&
                !(state.isNeedCreateSectionPayment && state.stateType == CostStateType.EXTRA_PAYMENT_REQUIRED) &&
                !state.isNeedCreateSectionVehicle
            ) true else false

            // Equivalent to isNeedCreateSectionBtn && stateType != CHANGES_BLOCKED.
            14 -> !(state.stateType == CostStateType.CHANGES_BLOCKED || !state.isNeedCreateSectionBtn)
            15 -> (state.isNeedCreateSectionConfirmationOfCondition)
            // True only when the flag is set and a reservation exists.
            16 -> !(!state.isNeedCreateSectionInfoOfChanges || state.reservation == null)
            // Needs the flag, a legalEntityDriver and an account id that is neither the personal
            // id nor empty. For example, "personal_payment_account_id" gives false even when a
            // driver is present.
            17 -> !(
                    !state.isNeedCreateSectionLegalEntityAccount
                            || state.legalEntityDriver == null
                            || state.paymentAccountId == "personal_payment_account_id"
                            || state.paymentAccountId.length <= 0
                    )
            // Besides the flag, both config and reservation must be non-null.
            19 -> (
                    state.isNeedCreateSectionParkingTime && state.config != null && state.reservation != null
                    )

            // Counterpart of code 17: true only when the flag is set and the account id is exactly
            // the personal id.
            20 -> !(
                    !state.isNeedCreateSectionPaymentMethod
                            || state.paymentAccountId != "personal_payment_account_id"
                    )
            // Needs the flag, EXTRA_PAYMENT_REQUIRED, and non-null config, newCost and account; if
            // any one is missing the result is false.
            21 -> !(
                    !state.isNeedCreateSectionPayment ||
                            state.stateType != CostStateType.EXTRA_PAYMENT_REQUIRED ||
                            state.config == null ||
                            state.newCost == null ||
                            state.account == null
                    )
            22 -> state.isNeedCreateSectionTotalCost
            23 -> (state.isNeedCreateSectionVehicle)
            24 -> (state.isNeedCreateSectionZone)
            25 -> (state.isNeedMapToChangePaymentMethod)
            // Either open-parking-fixed flag is enough. The else below is reached only by code 28.
            27 -> state.isNeedMapToOpenParkingFixed || state.isNeedMapToOpenParkingFixedBySms
            else -> (state.isNeedMapToOpenSelectingVehicle)
        }
    }
}
