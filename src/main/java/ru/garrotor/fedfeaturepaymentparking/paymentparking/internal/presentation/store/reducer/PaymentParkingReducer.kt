package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.reducer

import java.time.Instant
import java.time.ZoneId
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import unnamed.AccountHolder
import unnamed.BeginEndTimeDate
import unnamed.CloseDateListAction
import unnamed.CostAbsentAction
import unnamed.CostLoadedAction
import unnamed.DismissMessageAction
import unnamed.EmptyValueAction
import unnamed.ErrorAction3
import unnamed.InitAction
import unnamed.SetDialogInfo
import unnamed.SetPaymentTypeSelector
import unnamed.ShadowSectionAdapterWrapper
import unnamed.SectionLegalEntityAccountChange
import unnamed.VehicleSectionAction
import unnamed.LegalEntityDriversAction
import unnamed.OpenDateListAction
import unnamed.ParkingEndTimeClick
import unnamed.ParkingStartTimeClick
import unnamed.PayMethodSelectedAction
import unnamed.PaymentMethodChangeAction
import unnamed.PaymentParkingState
import unnamed.PaymentRequestSentAction
import unnamed.PaymentSectionsState
import unnamed.Reducer
import unnamed.ScreenErrorAction
import unnamed.ReservationCostParamsChangeAction2
import unnamed.SectionEndTimeChangeAction
import unnamed.SectionStartTimeChangeAction
import unnamed.ParkingPaymentAccountClick
import unnamed.PaymentAccountChange2
import unnamed.SelectedPaymentMethodsAction
import unnamed.SetBeginDialogConfig
import unnamed.SetConfigAction
import unnamed.SetEndDialogConfig
import unnamed.SetSectionPaymentMethod
import unnamed.SetZoneAction
import unnamed.ValueLoadedAction
import unnamed.VehicleLoadedAction

/**
 * The payment-for-parking screen's reducer ([unnamed.PaymentParkingStore]).
 *
 * The need…/isNeed… flags each ask one side effect (see [unnamed.Reservations]) for its work once:
 * every action clears them first and sets only the ones its change calls for. [PaymentParkingState.error]
 * and [PaymentParkingState.isUpdateUiNeeded] are one-shot too (the screen handles them on the next render), and so are
 * isShowingBeginDialog/isShowingEndDialog: the screen opens a picker once per config built; the open picker is the
 * one whose config is set (cleared when a picker closes).
 */
class PaymentParkingReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as PaymentParkingState, second)

    fun reduce(state: PaymentParkingState, action: Any?): PaymentParkingState {
        val base = state.copy(
            error = null,
            isUpdateUiNeeded = false,
            needUpdateCostParams = false,
            needUpdateEndTime = false,
            needUpdateStartTime = false,
            needUpdateContent = false,
            needUpdatePaymentMethod = false,
            needUpdateLegalEntityAccount = false,
            needUpdateVehicle = false,
            needUpdatePaymentTypeSelector = false,
            needBuildBeginDialogParams = false,
            needBuildEndDialogParams = false,
            needMapPastReservationInfo = false,
            isNeedRecalculateBeginTimeDate = false,
            isNeedRecalculateEndTimeDate = false,
            isNeedMapToPaymentAccountsOpen = false,
            isShowingBeginDialog = false,
            isShowingEndDialog = false,
        )
        return when (action) {
            // The screen's arguments: the zone and parking paid for.
            is SetZoneAction -> base.copy(zoneNumber = action.zoneNumber, parkingId = action.parkingId)
            // The screen's view made (again, back from the vehicle or method choice): its list is built again, since the
            // list the view kept may predate what changed while it was away.
            InitAction -> base.copy(needUpdateContent = true)
            // The time rows show times in the config's time zone, and the time lines are built from the clock in it
            // (RecalculateTimeLineBeginEndSideEffect), not left at 0 until the clock's first minute.
            // The payment type tabs are built with the screen's first content (MultiActionLambda2 26).
            is SetConfigAction -> base.copy(
                config = action.config, needUpdateStartTime = true, needUpdateEndTime = true,
                needUpdatePaymentTypeSelector = true, isNeedRecalculateBeginTimeDate = true,
            )
            // The balance decides the pay type of the list.
            is AccountHolder -> base.copy(balance = action.account.balance, needUpdateContent = true)
            is LegalEntityDriversAction -> base.copy(
                legalEntityDrivers = action.drivers.filterIsInstance<LegalEntityDriver>(),
                needUpdateLegalEntityAccount = true,
            )
            // A new vehicle: its row and the cost of parking it.
            is VehicleLoadedAction -> base.copy(
                vehicle = action.vehicle,
                isDefaultVehicle = action.isDefault,
                needUpdateVehicle = true,
                needUpdateCostParams = true,
            )
            // The time lines the start and the end may be picked in (ViewEventBinder 6): both time rows and the cost follow.
            is BeginEndTimeDate -> base.copy(
                beginTimelineDate = action.beginTimelineDate,
                endTimelineDate = action.endTimelineDate,
                needUpdateStartTime = true,
                needUpdateEndTime = true,
                needUpdateCostParams = true,
            )
            // The clock moved (TimerChangeStartTimeLineActionSource): the start time line follows it.
            is ValueLoadedAction -> base.copy(currentTime = action.value, isNeedRecalculateBeginTimeDate = true)
            // New cost params: the last cost is stale until the new one comes.
            is ReservationCostParamsChangeAction2 -> base.copy(costCalculated = false, timeoutAwaitCost = false, lastError = null)
            // No cost yet 300 ms after the params changed (AwaitCostTimeoutBindActionSource): the list shows the progress row.
            EmptyValueAction -> base.copy(timeoutAwaitCost = true, needUpdateContent = true)
            // The account paid from, once a cost is known (as the gated parking's reducer): the chosen one, else the cost's
            // first legal entity driver, else the personal account.
            is CostLoadedAction -> base.copy(
                cost = action.cost,
                paymentAccountId = state.paymentAccountId.ifEmpty {
                    action.cost.legalEntityDriversCostInfo?.firstOrNull()?.legalEntityDriverInfo?.legalEntityDriverId
                        ?: "personal_payment_account_id"
                },
                pastReservationInfo = action.pastReservationInfo,
                costCalculated = true,
                lastError = null,
                needUpdateContent = true,
                needUpdateLegalEntityAccount = true,
                needMapPastReservationInfo = action.pastReservationInfo != null,
            )
            is CostAbsentAction -> base.copy(
                pastReservationInfo = action.pastReservationInfo,
                needUpdateContent = true,
                needMapPastReservationInfo = action.pastReservationInfo != null,
            )
            is PayMethodSelectedAction -> base.copy(payMethodWrapper = action.payMethod, needUpdatePaymentMethod = true)
            is PaymentMethodChangeAction -> base.copy(payMethodWrapper = action.payMethodWrapper, needUpdatePaymentMethod = true)
            // The default method (or the chosen one); the set and Google Pay flag stay when not given.
            is SelectedPaymentMethodsAction -> base.copy(
                paymentMethodViewModel = action.paymentMethodViewModel,
                payMethodWrapper = action.payMethodWrapper,
                payMethodsSet = action.payMethodsSet ?: state.payMethodsSet,
                googlePayAvailable = action.googlePayAvailable ?: state.googlePayAvailable,
                needUpdatePaymentMethod = true,
            )
            // The payment method row (PaymentMethodsEffectFactory 3), in its shadow section: the list's tap (TaggedCallback 18)
            // opens the method choice from a wrapped row.
            is SetSectionPaymentMethod -> base.copy(
                paymentMethodAdapter = ShadowSectionAdapterWrapper(action.sectionPaymentMethod),
                payMethodWrapper = action.payMethodWrapper,
                payMethodsSet = action.payMethodsSet,
                googlePayAvailable = action.googlePayAvailable,
                needUpdateContent = true,
            )
            // The account row tapped: the account choice opens (MapToPaymentAccountsOpenSideEffect).
            ParkingPaymentAccountClick -> base.copy(isNeedMapToPaymentAccountsOpen = true)
            // The account paid from (personal or a legal entity's), as the account choice gave it.
            is PaymentAccountChange2 -> base.copy(
                paymentAccountId = action.paymentAccountId,
                needUpdateLegalEntityAccount = true,
                needUpdateContent = true,
            )
            is SectionStartTimeChangeAction -> base.copy(sectionStartTime = action.sectionStartTime.filterNotNull(), needUpdateContent = true)
            is SectionEndTimeChangeAction -> base.copy(
                durationTime = action.durationTime,
                sectionEndTime = action.sectionEndTime.filterNotNull(),
                needUpdateContent = true,
            )
            is SetBeginDialogConfig -> base.copy(beginDialogConfig = action.config, isShowingBeginDialog = true)
            is SetEndDialogConfig -> base.copy(endDialogConfig = action.config, isShowingEndDialog = true)
            CloseDateListAction -> base.copy(beginDialogConfig = null, endDialogConfig = null)
            // A tap on the start or end time row: the picker's config is built (Reservations' dialog filters).
            ParkingStartTimeClick -> base.copy(needBuildBeginDialogParams = true)
            ParkingEndTimeClick -> base.copy(needBuildEndDialogParams = true)
            // The end picker gives the parking duration: the end row and the cost follow.
            is OpenDateListAction -> if (state.endDialogConfig != null) {
                base.copy(
                    durationTime = action.value,
                    durationTimeForUi = action.value,
                    needUpdateEndTime = true,
                    needUpdateCostParams = true,
                )
            } else if (state.beginDialogConfig != null) {
                // The start picker gives hours and minutes: the start moves to that time of its day (city time zone).
                val zone = ZoneId.of(state.config.timezone)
                val day = Instant.ofEpochMilli(state.beginTimelineDate.begin).atZone(zone).toLocalDate()
                val begin = day.atStartOfDay(zone).toInstant().toEpochMilli() + action.value
                base.copy(
                    beginTimelineDate = state.beginTimelineDate.copy(begin = begin),
                    needUpdateStartTime = true,
                    needUpdateEndTime = true,
                    needUpdateCostParams = true,
                )
            } else {
                base
            }
            // The built list (ReservationPaymentSectionsEmitter): the screen redraws it and the pay button.
            is PaymentSectionsState -> base.copy(
                content = action.items,
                enoughMoneyState = action.paymentEnoughMoneyState,
                isEnabledButtonPay = action.isActualPaymentAllowed,
                isUpdateUiNeeded = true,
            )
            // The vehicle row (AbonementSelectionFlow 1, on needUpdateVehicle), as the other sections.
            is VehicleSectionAction -> base.copy(sectionVehiclesAdapter = action.item, needUpdateContent = true)
            // The payment type tabs (StateSectionEmitter 16): the list shows them in the card section.
            is SetPaymentTypeSelector -> base.copy(paymentTypeAdapter = action.item, needUpdateContent = true)
            // The row of the legal entity account paid from (CreateSectionLegalEntityAccountSideEffect, on
            // needUpdateLegalEntityAccount): the list reads it and blocks paying when it has a disable cause.
            is SectionLegalEntityAccountChange -> base.copy(
                legalEntityAccountAdapter = action.legalEntityAccountAdapter,
                needUpdateLegalEntityAccount = false,
                needUpdateContent = true,
            )
            // The past reservations' text for the dialog (EffectDispatcher 24, on needMapPastReservationInfo).
            is SetDialogInfo -> base.copy(pastReservationInfoText = action.pastReservationInfoText)
            is ErrorAction3 -> base.copy(error = action.error, lastError = action.error, needUpdateContent = true)
            DismissMessageAction -> base.copy(userMessage = null)
            // A payment refused (the pay output's error, SwitchLambda 20): its message shows, the screen stays to pay again.
            is ScreenErrorAction -> base.copy(userMessage = action.error.message)
            // The reservation sent to be paid (PayTaskFunction 3): the accepted screen reads it (SuccessScreenLambda).
            is PaymentRequestSentAction -> base.copy(reservationDto = action.reservationDto)
            // Other actions only start side effects and action handlers.
            else -> base
        }
    }
}
