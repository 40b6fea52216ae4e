package unnamed

import ru.galnelio.error.AppInternalError

/** Holds several state reducers in one class; [type] selects the reducer that handles a call. */
class ReducerDispatcher(val type: Int) : VrpNormalizer<Any, Any>() {
    override fun reduce(state: Any, action: Any): Any {
        // Each branch casts both arguments to the pair its reducer expects. A state or action of
        // another class throws ClassCastException, so the owner must build this with the type that
        // matches the objects it passes in.
        return when (type) {
            0 -> reduceContentState(state as ContentChangeAction2, action as ContentChangeEvent)
            1 -> reduceNewsState(state as NewsState, action as NewsAction)
            2 -> reducePaymentHistoryState(state as PaymentHistoryState, action as PaymentHistoryAction)
            3 -> reduceNavState(state as NavState, action as NavAction)
            4 -> reducePaymentHistoryState2(state as PaymentHistoryState2, action as PaymentHistoryAction2)
            5 -> reducePaymentHistoryContainerState(state as PaymentHistoryContainerState, action as PaymentHistoryContainerAction)
            6 -> reduceSelectingPaymentAccountsState(state as SelectingPaymentAccountsState, action as PaymentAccountsAction)
            7 -> reducePaymentMethodsState(state as PaymentMethodsState, action as PaymentMethodsAction)
            8 -> reduceQrScannerState(state as QrScannerState, action as QrScannerAction)
            9 -> reduceBookingState(state as PaymentState2, action as PaymentAction)
            10 -> reduceNotificationSettingsState(state as NotificationSettingsState, action as NotificationSettingsAction)
            11 -> reduceSettingsState(state as SettingsState, action as SettingsAction)
            // The default state is returned as the same instance.
            12 -> reduceLoginStubState(state as LoginStubState, action as LoginStubAction)
            // This state ignores the action and only returns a copy.
            13 -> (state as RestoreEnterPinErrorState).copy()
            14 -> reducePasswordState(state as PasswordState, action as PasswordAction)
            15 -> reduceRestorePasswordState(state as RestorePasswordState, action as RestorePasswordAction)
            16 -> reduceInputEmailState(state as InputEmailState, action as InputEmailAction)
            17 -> reducePhoneAuthState(state as PhoneAuthState, action as PhoneAuthAction)
            18 -> reduceAuthState(state as AuthState, action as AuthAction)
            // Success screens ignore actions and return a copy.
            19 -> (state as SuccessRestorePasswordEmailState).copy()
            20 -> (state as SuccessRestorePasswordPhoneState).copy()
            21 -> reduceSupportState(state as SupportState, action as SupportAction)
            22 -> state as DefaultState
            23 -> reduceListState(state as VehiclesState2, action as VehicleAction)
            24 -> reduceScreenState(state as ReservationState2, action as BaseState3)
            25 -> reduceParkingState(state as ParkingState, action as ParkingAction)
            26 -> reduceCardState(state as FixParkingFixedState, action as BaseAction)
            27 -> reduceScreenContentState(state as ScreenState, action as ScreenAction)
            else -> reduceItemsState(state as ItemsLoadedState, action as LoadState)
        }
    }

    companion object {
        @JvmStatic
        fun applyReservationChange(state: PaymentState2, reservationLoaded: DataLoaded2): PaymentState2 {
            // A reservation with no legal-entity driver info, or a null driver id, is treated as
            // the personal payment account sentinel.
            val driver = reservationLoaded.reservation.legalEntityDriverInfo?.legalEntityDriverId ?: "personal_payment_account_id"
            // Only the sentinel id counts as personal. Any other id, including an empty one, takes
            // the legal-entity branch below.
            val isPersonalLedgerAccount = driver == "personal_payment_account_id"
            val reservation = reservationLoaded.reservation
            val city = reservationLoaded.city
            val vehicle = reservationLoaded.vehicle
            // Both branches set the same fields. They differ only in which lock flag they raise:
            // lockedByPersonalPaymentAccount for personal, byLegalEntityDriverSelected otherwise.
            val newState = if (isPersonalLedgerAccount) {
                state.copy(
                    loadingData = true,
                    inProgress = false,
                    reservation = reservation,
                    selectedVehicle = vehicle.vehicle,
                    parkingZone = reservationLoaded.parkingZone,
                    reservedTill = reservation.end,
                    isDefaultVehicle = vehicle.isDefault,
                    personalLedgerAccount = driver,
                    lockedByPersonalPaymentAccount = true
                )
            } else {
                state.copy(
                    loadingData = true,
                    inProgress = false,
                    reservation = reservation,
                    selectedVehicle = vehicle.vehicle,
                    parkingZone = reservationLoaded.parkingZone,
                    reservedTill = reservation.end,
                    isDefaultVehicle = vehicle.isDefault,
                    personalLedgerAccount = driver,
                    byLegalEntityDriverSelected = true
                )
            }
            // The toolbar effect is added to the new instance after copying, so it travels with
            // the returned state.
            newState.addEffect(SetupToolbarAction(newState.parkingZone.number, city.cityTitle))
            return newState
        }

        private fun reduceContentState(state: ContentChangeAction2, action: ContentChangeEvent): ContentChangeAction2 {
            return when (action) {
                is MessageShown -> state.copy(message = null)
                is ShowMessage -> state.copy(message = action.message)
                is ContentLoaded -> state.copy(content = action.content, details = action.details, pendingChange = null)
                is IndexSelected -> state.copy(selectedIndex = action.index)
                else -> state.copy()
            }
        }

        private fun reduceNewsState(state: NewsState, action: NewsAction): NewsState {
            return when (action) {
                is NewsErrorShown -> state.copy(error = null)
                is NewsError -> state.copy(error = action.error)
                is NewsLoaded -> state.copy(isLoading = false, news = action.news)
                is NewsLoading -> state.copy(isLoading = true)
                else -> state.copy()
            }
        }

        private fun reducePaymentHistoryState(state: PaymentHistoryState, action: PaymentHistoryAction): PaymentHistoryState {
            // contentUpdated is cleared on every other action, so it stays true for only one
            // reduction after a load.
            val clearedState = state.copy(contentUpdated = false)
            return if (action is PaymentHistoryLoaded) {
                // The state is rebuilt positionally from the action. The argument order must match
                // the constructor's parameter order.
                PaymentHistoryState(action.content, true, false, action.canLoadMore)
            } else {
                clearedState.copy()
            }
        }

        private fun reduceNavState(state: NavState, action: NavAction): NavState {
            // screenChanged and navigationEvent are one-shot. Every action clears them unless its
            // branch sets them again.
            val clearedState = state.copy(screenChanged = false, navigationEvent = null)
            return when (action) {
                is MenuOpened -> clearedState.copy(
                    bottomBarVisible = false,
                    toolbarVisible = false,
                    menuOpened = true,
                    exitRequested = false
                )
                // EXIT is matched by equality with the enum constant, not by type.
                NavCommand.EXIT -> clearedState.copy(exitRequested = true)
                is ScreenOpened -> clearedState.copy(
                    screen = action.screen,
                    screenChanged = true,
                    bottomBarVisible = action.bottomBarVisible,
                    backEnabled = action.backEnabled
                )
                is ScreenRestored -> clearedState.copy(screen = action.screen, screenRestored = true)
                is NavigationRequested -> clearedState.copy(
                    bottomBarVisible = true,
                    toolbarVisible = true,
                    menuOpened = false,
                    navigationEvent = action.event
                )
                is BackStateChanged -> clearedState.copy(
                    screenRestored = false,
                    bottomBarVisible = action.bottomBarVisible,
                    backEnabled = action.backEnabled
                )
                is SheetRequested -> clearedState.copy(sheetShown = true, sheetData = action.data)
                is DialogRequested -> clearedState.copy(dialogShown = true, dialogData = action.data)
                is SheetClosed -> clearedState.copy(sheetShown = false, sheetResult = action.result)
                is DialogClosed -> clearedState.copy(dialogShown = false, dialogResult = action.result)
                else -> clearedState.copy()
            }
        }

        private fun reducePaymentHistoryState2(state: PaymentHistoryState2, action: PaymentHistoryAction2): PaymentHistoryState2 {
            val clearedState = state.copy(contentUpdated = false)
            return if (action is PaymentHistoryLoaded2) {
                PaymentHistoryState2(action.content, true, false, action.canLoadMore)
            } else {
                clearedState.copy()
            }
        }

        private fun reducePaymentHistoryContainerState(
            state: PaymentHistoryContainerState,
            action: PaymentHistoryContainerAction
        ): PaymentHistoryContainerState {
            // An error lasts only until the next action, because every action starts from a copy
            // with the error cleared.
            val clearedState = state.copy(error = null)
            return when (action) {
                is HistoryPageLoaded -> clearedState.copy(hasMore = action.hasMore, items = action.items, isLoaded = true)
                is HistoryLoadingFinished -> clearedState.copy(isLoading = false, isRefreshing = false)
                is HistoryLoadingStarted -> clearedState.copy(isLoading = true)
                is HistoryLoadFailed -> clearedState.copy(error = action.error)
                is HistoryRefreshStarted -> clearedState.copy(isRefreshing = true)
                is HistoryTopRequested -> clearedState.copy().also { it.addEffect(ScrollToTopEffect) }
                else -> clearedState.copy()
            }
        }

        private fun reduceSelectingPaymentAccountsState(
            state: SelectingPaymentAccountsState,
            action: PaymentAccountsAction
        ): SelectingPaymentAccountsState {
            return when (action) {
                is PaymentAccountClicked -> state.copy().also { it.addEffect(OpenPaymentAccount(action.account)) }
                is PaymentAccountSelected -> state.copy().also { it.addEffect(ReturnPaymentAccount(action.account)) }
                else -> state.copy()
            }
        }

        private fun reducePaymentMethodsState(state: PaymentMethodsState, action: PaymentMethodsAction): PaymentMethodsState {
            return when (action) {
                is PaymentMethodsLoaded -> state.copy(methods = action.methods, methodsLoaded = action.loaded)
                is PaymentMethodSelected -> {
                    val method = action.method
                    // A null method keeps the previously selected method and updates only the id.
                    if (method != null) {
                        state.copy(selectedId = action.id, selectedMethod = method)
                    } else {
                        state.copy(selectedId = action.id)
                    }
                }
                is BalanceUpdated -> state.copy(balance = action.balance)
                is ConfirmationRequested -> state.copy(confirmation = action.confirmation)
                is MessageReceived -> state.copy(message = action.message)
                is DialogsDismissed -> state.copy(confirmation = null, message = null)
                else -> state.copy()
            }
        }

        private fun reduceQrScannerState(state: QrScannerState, action: QrScannerAction): QrScannerState {
            return when (action) {
                is QrScanFailed -> state.copy(error = action.error)
                is QrCodeScanned -> state.copy(qrCode = action.code)
                is QrProcessingStarted -> state.copy(isProcessing = true, scanFinished = true)
                is QrProcessingFinished -> state.copy(isProcessing = false, scanFinished = true)
                is FlashTurnedOn -> state.copy(flashEnabled = true)
                is FlashTurnedOff -> state.copy(flashEnabled = false)
                is CameraPermissionResult -> state.copy(cameraPermissionGranted = action.granted)
                else -> state.copy()
            }
        }

        private fun reduceBookingState(state: PaymentState2, action: PaymentAction): PaymentState2 {

            // The base copy clears inProgress. Branches built from it end a pending operation
            // unless they set inProgress again, as PaymentScreenResult does.
            val initialState = state.copy(inProgress = false)

            return when (action) {
                is PaymentScreenResumed -> initialState.copy()
                is PaymentScreenPaused -> initialState.copy()
                is PaymentScreenResult -> {
                    initialState.copy(
                        inProgress = true,
                        enoughMoneyState = action.enoughMoneyState,
                        paymentOptions = action.paymentOptions,
                        isCostFound = action.isCostFound,
                        costDetails = action.costDetails,
                        isUpdatable = action.isUpdatable,
                        costMessage = action.costMessage,
                        paymentDataChanged = false
                    )
                }
                is DataLoaded2 -> {
                    // The raw state is passed here. applyReservationChange sets inProgress to
                    // false on its own.
                    applyReservationChange(state, action)
                }
                is PaymentDialogClosed -> state.copy(legalEntityDrivers = null, legalEntityDriver = null)
                is PaymentFailed -> initialState.copy(error = action.error)
                is TimeOptionsLoaded -> {
                    initialState.copy(
                        inProgress = false,
                        serverDate = action.serverDate,
                        timeOptions = action.options,
                        paymentDataChanged = true,
                        timerUpdated = false
                    )
                }
                is PaymentCompleted -> {
                    initialState.copy(
                        paymentResult = action.result,
                        paymentMethodsExpanded = false,
                        zoneNeedChange = true,
                        byLegalEntityDriverSelected = true,
                        paymentDataChanged = true
                    )
                }
                is PayButtonStateChanged -> {
                    // This branch copies the raw state and sets inProgress false explicitly. Every
                    // other field keeps its current value.
                    state.copy(
                        inProgress = false,
                        payButtonState = action.state,
                        lockedByPersonalPaymentAccount = true
                    )
                }
                is PayMethodChanged -> {
                    // The pay-method list and its availability are replaced only when both are
                    // non-null. If either is null, the current list stays.
                    val withPayMethods = action.payMethods?.let { payMethods ->
                        action.payMethodsAvailable?.let { available ->
                            state.copy(payMethods = payMethods, payMethodsAvailable = available)
                        } ?: state
                    } ?: state
                    withPayMethods.copy(
                        inProgress = false,
                        selectedPayMethod = action.selectedPayMethod,
                        payButtonState = action.payButtonState,
                        lockedByPersonalPaymentAccount = false,
                        paymentDataChanged = true
                    )
                }
                is ParkingEndChange -> {
                    initialState.copy(
                        reservedTill = action.reservedTill,
                        zoneNeedChange = action.endChange.remaining <= 0,
                    )
                }
                is ServerDateReceived -> {
                    initialState.copy(
                        inProgress = false,
                        serverDate = action.serverDate,
                        timerUpdated = true
                    )
                }
                is TariffInfoLoaded -> initialState.copy(tariffInfo = action.tariffInfo)
                is PaymentRetry -> initialState.copy()
                is LegalEntityDriversLoaded -> {
                    initialState.copy(
                        legalEntityDrivers = action.drivers,
                        legalEntityDriversLoading = false,
                        paymentDataChanged = true,
                        timerUpdated = false,
                        skipPaymentScreen = false
                    )
                }
                is LegalEntityDriverLoaded -> {
                    initialState.copy(legalEntityDriver = action.driver, legalEntityDriversLoading = false)
                }
                is LegalEntityDriversLoading -> initialState.copy(legalEntityDriversLoading = true)
                is BalanceLoaded -> state.copy(balance = action.account.balance)
                is LegalEntityMethodLockChanged -> state.copy(lockedByLegalEntitiesMethod = action.lock)
                is PaymentTimerTick -> initialState.copy()
                is PaymentTimerFinished -> initialState.copy()
                is LegalEntityDriversLoadingCancelled -> initialState.copy(legalEntityDriversLoading = false)
                is PaymentMethodsExpanded -> state.copy(paymentMethodsExpanded = true)
                is SectionPaymentLoaded -> {
                    state.copy(
                        sectionPayment = action.section,
                        byLegalEntityDriverSelected = false,
                        paymentDataChanged = true
                    )
                }
                is ReservationTimerSectionLoaded -> state.copy(reservationTimerSection = action.section)
                is SkipPaymentScreen -> initialState.copy(skipPaymentScreen = true)
                is UlDetected -> {
                    // The UL effect is attached to the same copy that records ulDetected.
                    initialState.copy(skipPaymentScreen = false, ulDetected = true, ulInfo = action.info).also {
                        it.addEffect(UlDetectedEffect)
                    }
                }
                is UlDialogClosed -> initialState.copy(ulDetected = false)
                else -> initialState.copy()
            }
        }

        private fun reduceNotificationSettingsState(
            state: NotificationSettingsState,
            action: NotificationSettingsAction
        ): NotificationSettingsState {
            return when (action) {
                // Loading and Shown are matched by equality. Any unlisted action stops loading.
                NotificationSettingsLoading -> state.copy(isLoading = true)
                NotificationSettingsShown -> state.copy()
                is NotificationSettingsLoaded -> state.copy(isLoading = false, settings = action.settings, isEnabled = action.enabled)
                is NotificationSettingsFailed -> state.copy(isLoading = false, settings = emptyList(), error = action.error)
                else -> state.copy(isLoading = false)
            }
        }

        private fun reduceSettingsState(state: SettingsState, action: SettingsAction): SettingsState {
            return when (action) {
                SettingsLoading -> state.copy(isLoading = true)
                SettingsShown -> state.copy()
                is SettingsLoaded -> state.copy(isLoading = false, items = action.items, isEnabled = action.enabled)
                is SettingsFailed -> state.copy(isLoading = false, items = emptyList(), error = action.error)
                else -> state.copy(isLoading = false)
            }
        }

        private fun reduceLoginStubState(state: LoginStubState, action: LoginStubAction): LoginStubState {
            return if (action is LoginStubLoaded) {
                state.copy(title = action.title, text = action.text)
            } else {
                state.copy()
            }
        }

        private fun reducePasswordState(state: PasswordState, action: PasswordAction): PasswordState {
            return when (action) {
                is PasswordRequestFailed -> state.copy(error = action.error)
                is CredentialsChanged -> state.copy(login = action.login, password = action.password)
                is LoginValidated -> state.copy(loginError = action.error, error = null)
                is PasswordValidated -> state.copy(passwordError = action.error, error = null)
                is PasswordInternalError -> state.copy(error = AppInternalError(action.cause))
                else -> state.copy(error = null)
            }
        }

        private fun reduceRestorePasswordState(state: RestorePasswordState, action: RestorePasswordAction): RestorePasswordState {
            return when (action) {
                is RestoreTypeSelected -> {
                    val restoreType = action.type
                    state.copy(
                        restoreType = restoreType,
                        email = if (restoreType == RestoreType.EMAIL) state.email else null,
                        phone = if (restoreType == RestoreType.PHONE) state.phone else null,
                        error = null,
                        canContinue = true
                    )
                }
                is RestoreCodeSent -> state.copy(error = null, sessionId = action.sessionId, target = action.target)
                is RestoreFailed -> state.copy(error = action.error, canContinue = false)
                is RestoreStarted -> state.copy(error = null, canContinue = false)
                is RestoreCancelled -> state.copy(error = null, canContinue = false)
                is PhoneChanged -> state.copy(phone = action.phone, error = null)
                is EmailChanged -> state.copy(email = action.email, error = null)
                else -> state.copy()
            }
        }

        private fun reduceInputEmailState(state: InputEmailState, action: InputEmailAction): InputEmailState {
            return when (action) {
                is EmailSending -> state.copy(isLoading = true, error = null, isCompleted = false)
                is EmailSendFailed -> state.copy(isLoading = false, error = action.error, isCompleted = false)
                is EmailSent -> state.copy(isCompleted = true)
                else -> state.copy(isLoading = false, error = null, isCompleted = false)
            }
        }

        private fun reducePhoneAuthState(state: PhoneAuthState, action: PhoneAuthAction): PhoneAuthState {
            return when (action) {
                is PhoneEntered -> state.copy(
                    isCodeRequested = false,
                    isPhoneEditable = true,
                    isResendAvailable = false,
                    error = null,
                    isCodeInputVisible = false
                )
                is PhoneAuthFinished -> state.copy(isFinished = true)
                is PhoneCleared -> state.copy(
                    isCodeRequested = false,
                    isPhoneEditable = true,
                    isResendAvailable = false,
                    error = null,
                    isCodeInputVisible = false
                )
                is CodeRequested -> state.copy(
                    isCodeRequested = true,
                    isPhoneEditable = true,
                    isResendAvailable = false,
                    error = null,
                    isCodeInputVisible = false
                )
                is CodeResent -> state.copy(
                    isCodeRequested = true,
                    isPhoneEditable = true,
                    isResendAvailable = false,
                    error = null,
                    isCodeInputVisible = false
                )
                is CodeRequestSucceeded -> state.copy(
                    isCodeRequested = true,
                    isPhoneEditable = false,
                    isResendAvailable = false,
                    error = null,
                    isCodeInputVisible = true
                )
                is CodeInputHidden -> state.copy(isCodeInputVisible = false)
                // These events return the same instance rather than a copy.
                PhoneAuthEvents.SCREEN_SHOWN, PhoneAuthIdle -> state
                PhoneAuthEvents.RESEND_ENABLED -> state.copy(
                    isCodeRequested = false,
                    isPhoneEditable = true,
                    isResendAvailable = true,
                    error = null,
                    isCodeInputVisible = false
                )
                is PhoneAuthFailed -> state.copy(isPhoneEditable = true, error = action.error, isCodeInputVisible = false)
                is CodeRetryRequested -> state.copy(
                    isCodeRequested = true,
                    isPhoneEditable = true,
                    isResendAvailable = false,
                    error = null,
                    isCodeInputVisible = false
                )
                else -> state.copy()
            }
        }

        private fun reduceAuthState(state: AuthState, action: AuthAction): AuthState {
            val previousState = state.copy(isChanged = false)
            val result = when (action) {
                is AuthScreenShown -> state
                is AuthErrorReceived -> state.copy(error = action.error)
                // These events return the incoming instance unchanged, including its change flag.
                AuthEvents.REFRESH_REQUESTED, AuthIdle -> state
                is TimerResumed -> state.copy(timerMode = TimerMode.CURRENT, isRunning = true, timeLeft = null)
                is TimerTick -> state
                is TimerReset -> state.copy(
                    timerMode = TimerMode.CURRENT,
                    isStopped = false,
                    isPaused = false,
                    isRunning = false,
                    timeLeft = null
                )
                is TimerPaused -> state.copy(isPaused = true, isRunning = false, timeLeft = action.timeLeft)
                AuthEvents.STOP_REQUESTED -> state.copy(
                    timerMode = TimerMode.STOP,
                    isRunning = false,
                    timeLeft = null,
                    isFinished = true,
                    isChanged = true
                )
                AuthEvents.PAUSE_REQUESTED -> state.copy(isPaused = true, isChanged = true)
                is TimerStarted -> state.copy(timerMode = TimerMode.START, timeLeft = null, startTime = action.startTime)
                // A plain stop and a cancel request share one transition. Unlike STOP_REQUESTED,
                // neither sets isFinished or isChanged.
                TimerStopped, AuthEvents.CANCEL_REQUESTED -> state.copy(timerMode = TimerMode.STOP, isStopped = true, timeLeft = null)
                is TimerContinued -> state.copy(timerMode = TimerMode.CURRENT, isRunning = true)
                AuthEvents.CURRENT_REQUESTED -> state.copy(timerMode = TimerMode.CURRENT)
                AuthEvents.CHANGE_REQUESTED -> state.copy(isChanged = true)
                is TitleChanged -> state.copy(title = action.title)
                is SubtitleChanged -> state.copy(subtitle = action.subtitle)
                else -> state.copy()
            }
            // The change flag stays set only when it differs from the cleared copy of the incoming state
            val changed = result.isChanged
            // previousState is a cleared copy, so its isChanged is always false. The expression
            // therefore keeps result.isChanged as is. That flag is true after STOP_REQUESTED,
            // PAUSE_REQUESTED or CHANGE_REQUESTED. Branches that return the incoming state
            // unchanged also carry over the flag it arrived with.
            return result.copy(isChanged = if (!changed || changed == previousState.isChanged) false else true)
        }

        private fun reduceSupportState(state: SupportState, action: SupportAction): SupportState {
            return if (action is SupportInfoLoaded) {
                state.copy(supportItems = action.supportItems, phone = action.phone, isLoading = false)
            } else {
                state.copy()
            }
        }

        private fun reduceListState(state: VehiclesState2, action: VehicleAction): VehiclesState2 {
            return when (action) {
                VehicleScreenShown -> state.copy()
                // Finishing a load disables selection.
                VehicleLoading.FINISHED -> state.copy(isLoading = false, selectEnabled = false)
                is VehicleSelectEvent -> state.copy(
                    isLoading = false,
                    selectEnabled = state.vehicles.isEmpty(),
                    selectedVehicleId = action.vehicleId
                )
                VehicleLoading.STARTED -> state.copy(isLoading = true, selectEnabled = false)
                is VehiclesReplaced -> state.copy(isLoading = false, vehicles = action.vehicles, selectEnabled = false)
                is VehicleHighlighted -> state.copy(itemSelectedPosition = action.position)
                is VehiclesLoadResult -> state.copy(vehicles = action.vehicles, error = action.error, selectEnabled = false)
                is VehicleListLoaded -> state.copy(
                    isLoading = false,
                    vehicles = action.vehicles.mapIndexed { index, item -> VehicleItem(item.vehicle, index == 0, item.details) },
                    selectEnabled = true
                )
                VehicleSelectionReset -> state.copy(selectEnabled = false)
                is VehicleSelectionCancelled -> state.copy(selectEnabled = false)
                is VehicleDetailsOpened -> state.copy()
                is TimezoneSelectedAction -> state.copy(selectedTimezone = action.timezone)
                is VehicleDeleteRequested -> state.copy(vehicleToDelete = action.vehicle)
                is VehicleDeleteCancelled -> state.copy()
                is VehicleListScrolled -> state.copy(scrollPosition = action.position)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        private fun reduceParkingState(state: ParkingState, action: ParkingAction): ParkingState {
            return when (action) {
                is UserLocationChanged -> state.copy(userLocation = action.location)
                is ParkingOpened -> state.copy(
                    parkingId = action.parkingId,
                    error = null,
                    isTariffLoading = true,
                    isZoneLoading = true,
                    isPlacesLoading = true
                )
                is ZoneInfoLoaded -> state.copy(isZoneLoading = false, zoneInfo = action.zoneInfo)
                is PlacesLoaded -> state.copy(isPlacesLoading = false, places = action.places)
                is ParkingTariffLoaded -> state.copy(isTariffLoading = false, tariff = action.tariff)
                is CameraMoved -> state.copy(cameraPosition = action.position)
                is MapSettingsLoaded -> state.copy(mapSettings = action.settings)
                is ParkingReloadRequested -> state.copy(isTariffLoading = true, isZoneLoading = true, updateTime = action.time)
                else -> state.copy()
            }
        }

        private fun reduceCardState(state: FixParkingFixedState, action: BaseAction): FixParkingFixedState {
            return when (action) {
                is FixedParkingLoaded -> state.copy(fixedParking = action.fixedParking)
                is FixedParkingZoneSelected -> state.copy(parkingZone = action.zone)
                is FixedParkingVehicleSelected -> state.copy(vehicle = action.vehicle, isDefaultVehicle = action.isDefault)
                is FixedParkingPeriodSelected -> state.copy(period = action.period, isPeriodValid = action.isValid)
                is FixedParkingPriceLoaded -> state.copy(price = action.price)
                else -> state.copy()
            }
        }

        private fun reduceScreenContentState(state: ScreenState, action: ScreenAction): ScreenState {
            return when (action) {
                is DescriptionLoaded -> state.copy(description = action.description)
                is TitleLoaded -> state.copy(title = action.title)
                is ImageLoaded -> state.copy(image = action.image)
                is ButtonsLoaded -> state.copy(buttons = action.buttons)
                else -> state.copy()
            }
        }

        private fun reduceItemsState(state: ItemsLoadedState, action: LoadState): ItemsLoadedState {
            // Only an ItemsLoadedState2 action replaces the items. Everything else returns an
            // unchanged copy.
            return when (action) {
                is ItemsLoadedState2 -> state.copy(items = action.items)
                else -> state.copy()
            }
        }

        @JvmStatic
        fun reduceScreenState(state: ReservationState2, action: BaseState3): ReservationState2 {
            return when (action) {
                is ReservationErrorAction -> state.copy(
                    hasChanges = false,
                    zoneSectionLoading = false,
                    keyboardVisible = false,
                    screenUpdating = false
                ).also { it.addEffect(ShowErrorEffect(action.error)) }
                is SetNewVehicleAction -> {
                    // Choosing the vehicle already on the reservation clears newVehicle. Changes
                    // remain only if a new zone is still pending.
                    val sameVrp = VrpNormalizer.isSameVrp(action.vehicle.vrp, state.reservation?.vrp)
                    state.copy(
                        newVehicle = if (sameVrp) null else action.vehicle,
                        hasChanges = !sameVrp || state.newParkingZone != null,
                        vehicleSectionLoading = true,
                        costState = if (sameVrp && state.newParkingZone == null) CostStateType.NO_CHANGES else CostStateType.UNKNOWN
                    )
                }
                is SetNewZoneAction -> {
                    // A null reservation never matches, so any zone counts as a change.
                    val sameZone = action.zone.number == state.reservation?.zoneNumber
                    state.copy(
                        newParkingZone = if (sameZone) null else action.zone,
                        hasChanges = !sameZone || state.newVehicle != null,
                        zoneSectionLoading = true,
                        costState = if (sameZone && state.newVehicle == null) CostStateType.NO_CHANGES else CostStateType.UNKNOWN
                    )
                }
                is SetReservationAction -> state.copy(
                    reservation = action.reservation,
                    vehicleSectionLoading = true,
                    timeSectionLoading = true,
                    zoneSectionLoading = true,
                    infoSectionLoading = true,
                    screenUpdating = true,
                    isUpdatable = action.reservation.isUpdatable
                )
                is SetNewCostAndDurationAction -> {
                    // A server cost state is ignored while the current one is CHANGES_BLOCKED or
                    // NO_CHANGES. Those states stick until a vehicle or zone change resets them.
                    val costState = if (state.costState != CostStateType.CHANGES_BLOCKED && state.costState != CostStateType.NO_CHANGES) {
                        action.costState
                    } else {
                        state.costState
                    }
                    state.copy(
                        updatedCost = action.cost,
                        maxDuration = action.maxDuration,
                        costLoading = false,
                        costSectionLoading = true,
                        durationSectionLoading = true,
                        paymentSectionLoading = true,
                        costState = costState
                    ).also {
                        // A maximum duration of zero means no extension is possible. In that case
                        // the action's message is shown as an effect.
                        if (action.maxDuration == 0) {
                            it.addEffect(ShowMessageEffect(action.message))
                        }
                    }
                }
                is ChangesReset -> state.copy(hasChanges = false, keyboardVisible = false)
                is CostLoadingStarted -> state.copy(costLoading = true, hasChanges = false)
                is VehiclesLoaded -> state.copy(vehicles = action.vehicles)
                is ZonesLoaded -> state.copy(zones = action.zones, paymentUpdated = true)
                is PayMethodsLoaded -> state.copy(
                    paymentSectionLoading = true,
                    paymentUpdated = false,
                    byLegalEntityDriverSelected = false,
                    payMethodsInfo = action.payMethodsInfo,
                    selectedPayMethod = action.selectedPayMethod,
                    payMethods = action.payMethods,
                    hasPayMethods = action.hasPayMethods
                )
                is PayMethodSelected -> state.copy(paymentUpdated = true, selectedPayMethod = action.payMethod)
                is VehicleSectionLoaded -> state.copy(
                    vehicleSectionLoading = false,
                    sectionsChanged = true,
                    vehicleSection = action.section
                )
                is ZoneSectionLoaded -> state.copy(
                    zoneSectionLoading = false,
                    sectionsChanged = true,
                    zoneSection = action.section
                )
                is TimeSectionLoaded -> state.copy(
                    timeSectionLoading = false,
                    sectionsChanged = true,
                    timeSection = action.section
                )
                is InfoSectionLoaded -> state.copy(
                    infoSectionLoading = false,
                    sectionsChanged = true,
                    infoSection = action.section
                )
                is CostSectionLoaded -> state.copy(
                    costSectionLoading = false,
                    sectionsChanged = true,
                    costSection = action.section
                )
                is DurationSectionLoaded -> state.copy(
                    durationSectionLoading = false,
                    sectionsChanged = true,
                    durationSection = action.section
                )
                is PaymentSectionLoaded -> state.copy(
                    paymentSectionLoading = false,
                    sectionsChanged = true,
                    paymentSection = action.section
                )
                is TariffSectionLoaded -> state.copy(
                    tariffSectionLoading = false,
                    sectionsChanged = true,
                    tariffSection = action.section
                )
                is TariffLoaded -> state.copy(
                    tariff = action.tariff,
                    tariffSectionLoading = true,
                    costSectionLoading = true
                )
                is LegalEntityDriverSelected -> {
                    val driver = action.driver
                    val paymentAccountId = if (driver == null) {
                        "personal_payment_account_id"
                    } else {
                        // A driver whose info or id is null yields "". That is not the sentinel,
                        // so byLegalEntityDriverSelected is still set to true for it.
                        driver.legalEntityDriverInfo?.legalEntityDriverId ?: ""
                    }
                    state.copy(
                        vehicleSectionLoading = true,
                        tariffSectionLoading = true,
                        zoneSectionLoading = true,
                        costSectionLoading = true,
                        sectionsChanged = true,
                        byLegalEntityDriverSelected = paymentAccountId != "personal_payment_account_id",
                        costState = action.costState,
                        screenUpdating = false,
                        legalEntityDriver = driver,
                        paymentInfo = action.paymentInfo,
                        paymentAccountId = paymentAccountId
                    )
                }
                is PaymentButtonLoaded -> state.copy(error = null, sectionsChanged = false, paymentButton = action.button)
                is KeyboardShown -> state.copy(keyboardVisible = true)
                is DialogShown -> state.copy(dialogVisible = true)
                is DialogHidden -> state.copy(dialogVisible = false)
                is KeyboardHidden -> state.copy(keyboardVisible = false)
                is ProgressShown -> state.copy(progressVisible = true)
                is ProgressHidden -> state.copy(progressVisible = false)
                is QrPaymentRequested -> state.copy(qrPayment = action.payment, showQrPayment = true)
                is QrPaymentFailed -> state.copy(showQrError = true)
                is QrPaymentClosed -> state.copy(showQrPayment = false, showQrError = false)
                else -> state.copy()
            }
        }
    }
}
