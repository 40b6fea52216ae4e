package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo

/**
 * A store's reducer; [kind] picks the screen: 24 is the completed reservation's, 25 the selected
 * parking panel's.
 */
class StoreReducer(private val kind: Int) : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = when (kind) {
        3 -> reduceGrantPay(first as GrantPayState, second)
        24 -> reduceCompletedReservation(first as CompletedReservationState, second)
        25 -> reduceSelectedParking(first as SelectedParkingState, second)
        else -> throw IllegalArgumentException("StoreReducer: no reducer of kind $kind")
    }

    /**
     * Each section's action stores the section and clears its need-create flag, and asks for the
     * content to be put together again; new data (reservation, zone, vehicle, payment method)
     * raises the flags of the sections that show it; an action that the store hands on (a cost
     * request, a screen to open) clears the flag that sent it.
     */
    private fun reduceCompletedReservation(state: CompletedReservationState, action: Any?): CompletedReservationState =
        when (action) {
            is SetConfigAction2 -> state.copy(config = action.config)
            is SetAccountAction -> state.copy(account = action.account)
            // The reservation read again once changed is the new one: the loaded one stays, as the change's result shows it.
            is SetReservationAction -> if (state.reservation != null) state.copy(newReservation = action.reservation) else state.copy(
                isLoading = false,
                reservation = action.reservation,
                isUpdatableReservation = action.reservation.isUpdatable,
                isNeedCreateSectionVehicle = true,
                isNeedCreateSectionZone = true,
                isNeedCreateSectionParkingTime = true,
                isNeedCreateSectionTotalCost = true,
                isNeedCreateSectionInfoOfChanges = true,
                isNeedCreateSectionConfirmationOfCondition = true,
                // Whether the loaded reservation may be changed is checked now (CheckChangesBlockedSideEffect).
                checkChangesBlocked = true,
                isNeedCreateContent = true
            )
            is SetNewZoneAction -> state.copy(
                newZone = action.zone,
                isNeedRequestCost = true,
                isNeedCreateSectionZone = true,
                isNeedCreateContent = true
            )
            is SetNewVehicle2 -> state.copy(
                newVehicle = action.vehicle,
                isNeedRequestCost = true,
                isNeedCreateSectionVehicle = true,
                isNeedCreateContent = true
            )
            // The cost of the changed reservation is being asked for: the cost part shows its
            // placeholder until the new cost comes.
            is RequestCost -> state.copy(isNeedRequestCost = false, isUpdatedCost = true, isNeedCreateContent = true)
            // The info of changes tells of the state type (GetInfoOfChangesTypeUseCase): made again for the new one.
            // The account paid from (as the gated parking's reducer): the reservation's legal entity driver, else the personal
            // one, whose method row (TaskDispatcher 0: the chosen method, else none) is made once the account is known.
            is SetChangesBlocked -> state.copy(
                legalEntityDriver = action.legalEntityDriver,
                paymentAccountId = state.paymentAccountId.ifEmpty {
                    action.legalEntityDriver?.legalEntityDriverInfo?.legalEntityDriverId ?: "personal_payment_account_id"
                },
                isNeedCreateSectionPaymentMethod = state.isNeedCreateSectionPaymentMethod || state.paymentAccountId.isEmpty(),
                isNeedCreateSectionLegalEntityAccount = state.isNeedCreateSectionLegalEntityAccount || state.paymentAccountId.isEmpty(),
                sectionChangesBlockedInfo = action.changesBlockedItem,
                stateType = action.stateType,
                checkChangesBlocked = false,
                isNeedCreateSectionInfoOfChanges = true,
                isNeedCreateContent = true
            )
            is SetSectionVehicle -> state.copy(sectionVehicle = action.item, isNeedCreateSectionVehicle = false, isNeedCreateContent = true)
            is SetSectionZoneAction -> state.copy(sectionZone = action.item, isNeedCreateSectionZone = false, isNeedCreateContent = true)
            is SetSectionTotalCost -> state.copy(sectionTotalCost = action.item, isNeedCreateSectionTotalCost = false, isNeedCreateContent = true)
            is SetSectionParkingTime -> state.copy(sectionParkingTime = action.item, isNeedCreateSectionParkingTime = false, isNeedCreateContent = true)
            is SetSectionBtn -> state.copy(sectionBtn = action.item, isNeedCreateSectionBtn = false, isNeedCreateContent = true)
            is SetSectionInfoOfChanges -> state.copy(sectionInfoOfChanges = action.item, isNeedCreateSectionInfoOfChanges = false, isNeedCreateContent = true)
            is SetSectionConfirmationOfConditionAction -> state.copy(
                sectionConfirmationOfCondition = action.item,
                isNeedCreateSectionConfirmationOfCondition = false,
                isNeedCreateContent = true
            )
            is SetSectionPayment -> state.copy(sectionPayment = action.item.filterIsInstance<GroupieItem>(), isNeedCreateSectionPayment = false, isNeedCreateContent = true)
            // The payment method row of the personal account; the payment section that holds it is made again.
            is ActionHandler2Item -> state.copy(
                sectionPaymentMethod = action.item,
                payMethodWrapper = action.payMethodWrapper,
                payMethodsSet = action.payMethodsSet,
                googlePayAvailable = action.googlePayAvailable,
                isNeedCreateSectionPaymentMethod = false,
                isNeedCreateSectionPayment = true,
                isNeedCreateContent = true
            )
            // The legal entity's account row, in the place of the payment method.
            is SetSectionPaymentMethod -> state.copy(
                sectionPaymentMethod = action.sectionPaymentMethod,
                payMethodWrapper = action.payMethodWrapper,
                payMethodsSet = action.payMethodsSet,
                googlePayAvailable = action.googlePayAvailable,
                isNeedCreateSectionLegalEntityAccount = false,
                isNeedCreateContent = true
            )
            is SetPaymentMethod -> state.copy(payMethodWrapper = action.payMethodWrapper, isNeedCreateSectionPaymentMethod = true)
            ReservationPayMethodClick -> state.copy(isNeedMapToChangePaymentMethod = true)
            is SetGooglePayAvailability -> state.copy(
                payMethodsSet = action.payMethodsSet,
                googlePayAvailable = action.googlePayAvailable,
                isNeedMapToChangePaymentMethod = false
            )
            // The vehicle row was tapped (TaggedCallback 24): the store opens the vehicle choice.
            is ReservationRepeatAction -> state.copy(isNeedMapToOpenSelectingVehicle = true)
            is OpenSelectingVehicleAction -> state.copy(isNeedMapToOpenSelectingVehicle = false)
            is OpenMapLite5 -> state.copy(isNeedMapToUpdateReservation = false)
            // Paid by phone, the change waits for the SMS's confirmation, which its result says.
            is ChangeReservationReturnSuccess -> if (state.payMethodWrapper?.payMethodInfo?.method == PayMethodInfo.PaymentMethod.SMS)
                state.copy(isNeedMapToOpenParkingFixedBySms = true) else state.copy(isNeedMapToOpenParkingFixed = true)
            is OpenParkingFixed -> state.copy(isNeedMapToOpenParkingFixed = false, isNeedMapToOpenParkingFixedBySms = false)
            // The new cost of the changed reservation (ReservationChangeLambda 4): the sections that
            // show it are made again; a failed limit's text is shown as a message.
            is SetNewCostAndDuration -> state.copy(
                newCost = action.newCost,
                newDuration = action.duration,
                stateType = action.stateType,
                isUpdatedCost = false,
                isNeedCreateSectionTotalCost = true,
                isNeedCreateSectionBtn = true,
                isNeedCreateSectionPayment = true,
                isNeedCreateSectionInfoOfChanges = true,
                isNeedCreateContent = true,
                messages = if (action.errorMessage.isNotEmpty()) listOf(MessageEvent(action.errorMessage)) else state.messages
            )
            // The conditions confirmed (or no longer): the apply button is made again, active or not.
            is ConfirmationOfConditionChecked -> state.copy(
                isEnabledConfirmationOfCondition = action.isChecked,
                isNeedCreateSectionConfirmationOfCondition = true,
                isNeedCreateSectionBtn = true,
                isNeedCreateContent = true
            )
            // The apply button: the store asks for the reservation's update.
            ReservationBtnClick -> state.copy(isNeedMapToUpdateReservation = true)
            is SetContentAction -> state.copy(items = action.content.filterIsInstance<GroupieItem>(), isNeedCreateContent = false)
            // The store's errors (ZoneMapperLambda / wrapError) are shown by the screen (ErrorEffect).
            is ErrorInfo -> state.copy(isLoading = false, isUpdatedCost = false, messages = listOf(action))
            else -> state
        }

    /**
     * The grant payment: the loaded grant and vehicle make the screen ready to build its content,
     * and every later change (config, expand option, step, payment method) asks for the content
     * again; the built content ends the update until the next change.
     */
    private fun reduceGrantPay(state: GrantPayState, action: Any?): GrantPayState =
        when (action) {
            is SetConfigAction -> state.copy(config = action.config, isUiUpdateFinish = false)
            is GrantAndVehicle -> state.copy(
                grant = action.grant,
                vehicle = action.vehicle,
                isDefaultVehicle = action.isDefault,
                balance = action.balance,
                isReadyToUpdateUi = true,
                isUiUpdateFinish = false
            )
            is GrantExpandAction -> state.copy(expandOption = action.option, isUiUpdateFinish = false)
            is SetStateScreenGrantPayEvent -> state.copy(stateScreenGrantPay = action.stateScreenGrantPay, isUiUpdateFinish = false)
            // "To continue" with an expand option chosen: the screen goes on to choosing how to pay.
            is GrantPaySelectEvent -> state.copy(stateScreenGrantPay = GrantPayStep.PAY, isUiUpdateFinish = false)
            is PaymentMethodChangeAction2 -> state.copy(payMethodWrapper = action.payMethodWrapper, isUiUpdateFinish = false)
            is SetSectionPaymentMethod -> state.copy(
                paymentMethodAdapter = action.sectionPaymentMethod as? DiffItem,
                payMethodWrapper = action.payMethodWrapper,
                payMethodsSet = action.payMethodsSet,
                googlePayAvailable = action.googlePayAvailable,
                isUiUpdateFinish = false
            )
            is UpdatePaymentMethodAdapter -> state.copy(paymentMethodAdapter = action.paymentMethodAdapter as? DiffItem, isUiUpdateFinish = false)
            is SetGooglePayAvailability -> state.copy(payMethodsSet = action.payMethodsSet, googlePayAvailable = action.googlePayAvailable)
            is GrantPayContentAction -> state.copy(
                adapterItems = action.adapterItems,
                paymentState = action.paymentState,
                error = null,
                isUiUpdateFinish = true
            )
            is ErrorAction -> state.copy(error = action.throwable)
            // The error's message has been shown (DefaultTypefaceFactory 17): it is not shown again.
            is DefaultInstance2 -> state.copy(error = null)
            else -> state
        }

    /**
     * The selected parking panel: a new parking's id (ForwardedEvent) shows the loading items until
     * its data comes; the loaded parking is drawn (needParkingUpdate), as a refresh asks again.
     */
    private fun reduceSelectedParking(state: SelectedParkingState, action: Any?): SelectedParkingState =
        when (action) {
            is ForwardedEvent -> state.copy(isLoading = true)
            is ParkingDataLoaded -> state.copy(
                parking = action.parking,
                comParking = action.comParking,
                isAvailableFeedback = action.isShowFeedBack,
                isLoading = false,
                needParkingUpdate = true
            )
            UpdateParking, RefreshParking, ReloadParking -> state.copy(needParkingUpdate = true)
            is ConfigLoadedAction2 -> state.copy(config = action.config)
            is CityUpdatedEvent -> state.copy(city = action.city)
            is UserLocationAction -> state.copy(userMapCoordinates = action.coordinates)
            else -> state
        }
}
