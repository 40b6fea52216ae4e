package unnamed

import ru.galnelio.error.AppInternalError

/** Holds several state reducers in one class; [type] selects the reducer that handles a call. */
class ReducerDispatcher(val type: Int) : VrpNormalizer<Any, Any>() {
    override fun reduce(state: Any, action: Any): Any {
        // Each branch casts the state to the one its reducer expects. A state of another class
        // throws ClassCastException, so the owner must build this with the type that matches the
        // state it passes in. Actions of other screens fall to each reducer's else branch.
        return when (type) {
            0 -> reduceDetailNewState(state as DetailNewState, action)
            1 -> reduceNewsState(state as NewsState, action)
            2 -> reducePaymentHistoryState(state as ComparkingPaymentHistoryState, action)
            3 -> reduceSelectingPaymentAccountsState(state as SelectingPaymentAccountsState, action)
            4 -> reducePaymentHistoryState2(state as PaymentHistoryState2, action)
            5 -> reducePaymentHistoryContainerState(state as PaymentHistoryContainerState, action)
            8 -> reduceQrScannerState(state as QrScannerState, action)
            9 -> reduceRenewalState(state as RenewalState, action)
            10 -> reduceNotificationSettingsState(state as NotificationSettingsState, action)
            12 -> reduceLoginStubState(state as LoginStubState, action)
            13 -> reduceRestoreEnterPinState(state as RestoreEnterPinErrorState, action)
            14 -> reducePasswordState(state as PasswordState, action)
            15 -> reduceRestorePasswordState(state as RestorePasswordState, action)
            16 -> reduceInputEmailState(state as InputEmailState, action)
            17 -> reducePhoneAuthState(state as PhoneState, action)
            18 -> reduceAuthState(state as InputPinState, action)
            21 -> reduceSupportState(state as SupportState, action)
            // The error binding store's state holds nothing, so it is returned as the same instance.
            22 -> state as ErrorBindingState
            25 -> reduceParkingState(state as FixParkingState, action)
            26 -> reduceCardState(state as ParkingFixedState, action)
            27 -> reduceScreenContentState(state as SelectionState, action)
            else -> reduceItemsState(state as OnboardingState, action)
        }
    }

    companion object {
        /** The restore PIN screen shows the last failure; the screen's own actions clear it. */
        private fun reduceRestoreEnterPinState(state: RestoreEnterPinErrorState, action: Any): RestoreEnterPinErrorState {
            return when (action) {
                is ThrowableErrorState -> state.copy(error = action.throwable)
                else -> state.copy(error = null)
            }
        }

        private fun reduceNewsState(state: NewsState, action: Any): NewsState {
            return when (action) {
                is NewsErrorShown -> state.copy(error = null)
                is ThrowableErrorState -> state.copy(isLoading = false, error = action.throwable)
                is NewsListLoaded -> state.copy(isLoading = false, items = action.news)
                is NewsLoadAction -> state.copy(isLoading = true)
                else -> state.copy()
            }
        }

        private fun reducePaymentHistoryState(state: ComparkingPaymentHistoryState, action: Any): ComparkingPaymentHistoryState {
            // isChangeContent is cleared on every other action, so it stays true for only one
            // reduction after a load.
            val clearedState = state.copy(isChangeContent = false)
            return if (action is PaymentHistoryLoaded) {
                // The state is rebuilt positionally from the action. The argument order must match
                // the constructor's parameter order.
                ComparkingPaymentHistoryState(action.content, true, false, action.isFinishedPaginator)
            } else {
                clearedState.copy()
            }
        }

        private fun reducePaymentHistoryState2(state: PaymentHistoryState2, action: Any): PaymentHistoryState2 {
            val clearedState = state.copy(isChangeContent = false)
            return if (action is PaymentHistoryLoaded2) {
                PaymentHistoryState2(action.content, true, false, action.isFinishedPaginator)
            } else {
                clearedState.copy()
            }
        }

        private fun reduceQrScannerState(state: QrScannerState, action: Any): QrScannerState {
            return when (action) {
                is CheckPermissionSuccessAction -> state.copy(isPermissionRequested = true, isPermissionGranted = action.result.isGranted)
                is CameraPermissionStatusChanged -> state.copy(isSelfPermissionGranted = action.granted)
                // A scanned code waits in newData until it is taken for processing.
                is QrScannerAction.DataScanned -> state.copy(newData = action.data)
                is QrScannerAction.DataChanged -> state.copy(data = action.data)
                ScreenResumed -> state.copy(isViewReady = true)
                ScreenPaused -> state.copy(isViewReady = false)
                else -> state.copy()
            }
        }

        private fun reduceNotificationSettingsState(
            state: NotificationSettingsState,
            action: Any
        ): NotificationSettingsState {
            return when (action) {
                // Loading and Shown are matched by equality. Any unlisted action stops loading.
                NotificationSettingsLoading -> state.copy(isLoading = true)
                NotificationSettingsShown -> state.copy()
                is NotificationSettingsLoaded -> state.copy(isLoading = false, items = action.items, hasEmail = action.hasEmail)
                is NotificationSettingsFailed -> state.copy(isLoading = false, items = emptyList(), message = action.message)
                else -> state.copy(isLoading = false)
            }
        }

        private fun reduceLoginStubState(state: LoginStubState, action: Any): LoginStubState {
            return if (action is LoginStubLoaded) {
                state.copy(cityStubInfo = action.cityStubInfo)
            } else {
                state.copy()
            }
        }

        /**
         * The restore-password screen: the chosen channel and the typed contact; a restore request
         * runs until its result (the letter or code was sent, or its error) comes back.
         */
        private fun reduceRestorePasswordState(state: RestorePasswordState, action: Any): RestorePasswordState {
            return when (action) {
                is SelectRecoveryMethod -> state.copy(recoveryMethod = action.recoveryMethod, error = null)
                is InputEmail -> state.copy(email = action.inputEmail, error = null)
                is InputPhone -> state.copy(phone = action.inputPhone, error = null)
                is CityReference -> state.copy(cityId = action.cityId, city = action.city, error = null)
                is RestoreByMethodRequest -> state.copy(progress = true, error = null)
                is ErrorWrapperImpl -> state.copy(progress = false, error = action.throwable)
                else -> state.copy(progress = false, error = null)
            }
        }

        /**
         * The e-mail sign-in screen: the sign-in runs until the city is chosen (then the typed
         * e-mail and password are cleared) or its error comes back; an error is shown once.
         */
        private fun reduceInputEmailState(state: InputEmailState, action: Any): InputEmailState {
            return when (action) {
                is SingInByEmailParams -> state.copy(progress = true, error = null, isNeededClearFields = false)
                is SelectCityAction2 -> state.copy(progress = false, error = null, isNeededClearFields = true)
                is ErrorState9 -> state.copy(progress = false, error = action.error, isNeededClearFields = false)
                else -> state.copy(error = null, isNeededClearFields = false)
            }
        }

        private fun reducePasswordState(state: PasswordState, action: Any): PasswordState {
            return when (action) {
                is PasswordEffect.Error -> state.copy(error = action.error)
                is PasswordAction.PasswordChanged -> state.copy(password = action.password, error = null)
                is PasswordAction.RepeatedPasswordChanged -> state.copy(repeatedPassword = action.password, error = null)
                is SetCityAction -> state.copy(cityId = action.cityId, cityName = action.city)
                else -> state.copy(error = null)
            }
        }

        private fun reducePhoneAuthState(state: PhoneState, action: Any): PhoneState {
            return when (action) {
                is PhoneInputAction -> state.copy(valid = action.isFilled, enabled = action.isFilled, showHint = false, error = null, phone = action.phone)
                // Asking for a code before the phone is complete only shows the hint.
                ActionGetPinCode -> if (state.valid) {
                    state.copy(loading = true, enabled = false, error = null)
                } else {
                    state.copy(showHint = true)
                }
                // The code was sent: the pin screen opens. A failed request comes as its error.
                ActionInputPinCode -> state.copy(loading = false, enabled = true)
                is Throwable -> state.copy(loading = false, enabled = true, error = action)
                else -> state.copy(error = null)
            }
        }

        private fun reduceAuthState(state: InputPinState, action: Any): InputPinState {
            // hideKeyboard is one-shot: every action clears it unless its branch sets it again.
            val clearedState = state.copy(hideKeyboard = false)
            return when (action) {
                is InitPhoneAction -> clearedState.copy(phone = action.phone)
                PinAction.InitPhoneLockedAction -> clearedState.copy(userBan = true)
                is RequestPin, is RequestNewPin -> clearedState.copy(loading = true, readyRequestNewPinCode = false, error = null)
                // A sent code starts the countdown to the next request and clears the typed digits.
                is PinCodeRequested -> clearedState.copy(
                    loading = false,
                    timerState = PinScreenStatus.START,
                    timeToLastRequest = action.timeToLastRequest,
                    isHintsEnabled = true
                )
                // The screen has started the countdown: a later render must not start it again.
                PinAction.RequestAnotherPin -> clearedState.copy(timerState = PinScreenStatus.STOP, isHintsEnabled = false)
                TimerFinished -> clearedState.copy(timerState = PinScreenStatus.STOP, readyRequestNewPinCode = true)
                PinAction.HideKeyboard -> clearedState.copy(hideKeyboard = true)
                is OnPinFilledAction -> clearedState.copy(loading = true, error = null, isHintsEnabled = false)
                // A refused code clears the typed digits (PinCodeView.clearDigits), so the code can be typed again.
                is PinCodeFailed -> clearedState.copy(loading = false, error = action.error, isHintsEnabled = true)
                is PhoneCallCenterLoaded -> clearedState.copy(phoneCallCenter = action.phone)
                is EmailSupportLoaded -> clearedState.copy(emailSupport = action.email)
                else -> clearedState.copy(error = null)
            }
        }

        private fun reduceSupportState(state: SupportState, action: Any): SupportState {
            return if (action is SupportInfoLoaded) {
                SupportState(action.supportItems, action.phone, false)
            } else {
                state
            }
        }

        private fun reduceParkingState(state: FixParkingState, action: Any): FixParkingState {
            return when (action) {
                // A new config rebuilds the header and the footer; the list waits for both.
                is SetConfigAction -> state.copy(config = action.config, isNeedCreateHeader = true, isNeedCreateFooter = true)
                is FixParkingReservationsLoaded -> state.copy(reservations = action.reservations, isLoading = false, isNeedCreateContent = true)
                is FixParkingAccountLoaded -> state.copy(account = action.account, isNeedCreateContent = true)
                is SectionHeaderCreated -> state.copy(headerItem = action.headerItem, isNeedCreateHeader = false)
                is SectionFooterCreated -> state.copy(footerItem = action.footerItem, isNeedCreateFooter = false)
                is FixParkingContentCreated -> state.copy(content = action.content, isNeedCreateContent = false)
                is TimeUntilNextDay -> state.copy(timeRemaining = action.millis, isNeedCreateContent = true)
                ReloadAction -> state.copy(isLoading = true, error = null)
                is FixParkingFailed -> state.copy(isLoading = false, error = action.error)
                else -> state.copy()
            }
        }

        private fun reduceCardState(state: ParkingFixedState, action: Any): ParkingFixedState {
            return when (action) {
                is ParkingFixedConfigLoaded -> state.copy(config = action.config)
                is ParkingFixedVehiclesLoaded -> state.copy(
                    isLoading = false,
                    oldVehicle = action.oldVehicle,
                    newVehicle = action.newVehicle,
                    isDefaultOldVehicle = action.isDefaultOldVehicle,
                    isDefaultNewVehicle = action.isDefaultNewVehicle
                )
                is DefaultVehicleColorLoaded -> state.copy(defaultVehicleColor = action.color)
                is ParkingFixedFailed -> state.copy(isLoading = false, error = action.error)
                else -> state.copy()
            }
        }

        private fun reduceScreenContentState(state: SelectionState, action: Any): SelectionState {
            return when (action) {
                // A new number keeps the old zones on screen until the search answers.
                is SelectionChangedAction -> state.copy(zoneNumber = action.zoneNumber)
                is ZonesFound -> state.copy(zones = action.zones, error = null)
                is LastUserLocation -> state.copy(userLocation = action.location)
                is ZonesSearchFailed -> state.copy(error = action.error)
                else -> state.copy()
            }
        }

        private fun reduceSelectingPaymentAccountsState(state: SelectingPaymentAccountsState, action: Any): SelectingPaymentAccountsState {
            // The account rows arrive as ItemsContent (the screen shows them once); everything else returns an unchanged copy.
            return when (action) {
                is ItemsContent -> state.copy(viewModels = action.content).apply { addEvent(UpdateContent2(action.content.filterNotNull())) }
                else -> state.copy()
            }
        }

        private fun reduceItemsState(state: OnboardingState, action: Any): OnboardingState {
            // Only OnboardingItemsLoaded replaces the items. Everything else returns an unchanged
            // copy.
            return when (action) {
                is OnboardingItemsLoaded -> state.copy(items = action.items)
                else -> state.copy()
            }
        }
    }
}
