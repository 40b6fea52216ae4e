package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * One reducer class serves many screens; reducerId picks which screen's state is expected. Each
 * branch casts the state, so passing the state of another screen throws ClassCastException
 * instead of being ignored; actions of other screens fall to each reducer's else branch.
 */
class ScreenReducers(val reducerId: Int) : VrpNormalizer<Any, Any>() {

    /**
     * The state is returned as a new copy in almost every branch, even when nothing changes. Ids 7
     * and 18 are the exception and return the very same instance. Any id not listed falls through
     * to the menu reducer, so a wrong id fails only at its cast.
     */
    override fun reduce(state: Any, action: Any): Any {
        return when (reducerId) {
            0 -> reduceBanner(state, action)
            1 -> reduceSearch(state, action)
            2 -> reduceBenefits(state, action)
            4 -> reduceAbonementPayment(state, action)
            7 -> state
            9 -> reduceEmail(state, action)
            10 -> reduceFormFields(state, action)
            11 -> reduceFeedback(state, action)
            12 -> reduceInfo(state, action)
            13 -> reduceDocumentNumber(state, action)
            14 -> reduceDocuments(state, action)
            18 -> state
            19 -> reduceLegalEntityVehicles(state, action)
            20 -> reduceCorporateAccounts(state, action)
            21 -> reduceOrganisations(state, action)
            22 -> reduceContents(state, action)
            24 -> reduceNearestPanel(state, action)
            26 -> reduceParkingCard(state, action)
            27 -> reduceParkomatCard(state, action)
            28 -> reduceTerminalCard(state, action)
            else -> reduceProfile(state, action)
        }
    }

    /**
     * The abonement payment screen (PaymentAbonementState). The screen hands in the vehicle
     * and abonement (VrpAndAbonementReceived), what they load comes back (VrpAndAbonementLoaded),
     * then the sections, the cost and the pay method. A change of what the list shows clears
     * isUiUpdateFinish, so the list is built again (ActionHandler4 22) once the sections are in;
     * the built list (ContentChangeAction5) sets content, enoughMoneyState and isUiUpdateFinish. An error of a bind source comes in its action.
     */
    private fun reduceAbonementPayment(state: Any, action: Any): Any {
        val s = state as PaymentAbonementState
        return when (action) {
            is VrpAndAbonementReceived -> s.copy(progress = true, error = null)
            is VrpAndAbonementLoaded -> s.copy(
                progress = false,
                vehicle = action.vehicle,
                isDefaultVehicle = action.isDefaultVehicle,
                abonement = action.abonement
            )
            is SectionsVehicleAndAbonementChangeAction -> s.copy(
                sectionVehicleAndAbonement = action.vehicleAndAbonement,
                isReadyToUpdateUi = true,
                isUiUpdateFinish = false
            )
            is SectionDateIntervalsChangeAction ->
                s.copy(sectionDateIntervals = action.sectionDateIntervals, isUiUpdateFinish = false)
            is PaymentDateSelected -> s.copy(actualStartTime = action.date, isUiUpdateFinish = false)
            is CostState -> s.copy(cost = action.cost, isUiUpdateFinish = false)
            is PaymentMethodSelectedAction -> s.copy(payMethodWrapper = action.payMethodWrapper, isUiUpdateFinish = false)
            is CalcPaymentMethodType -> s.copy(
                payMethodWrapper = action.payMethodWrapper ?: s.payMethodWrapper,
                isReadyPaymentMethodType = true,
                isUiUpdateFinish = false
            )
            is ErrorAction9 -> s.copy(error = action.error, progress = false)
            is Throwable -> s.copy(error = action, progress = false)
            // The account and the config (GetAccountAndConfigActionSource): the city's pay methods and the balance.
            is ClientConfigurationData -> s.copy(config = action.config, balance = action.account?.balance ?: s.balance)
            is PaymentAbonementAction.OnDefaultPaymentMethodLoaded -> when (val payMethod = action.payMethod) {
                // The loader answers the chosen method as a PaymentMethodChangeAction.
                is PaymentMethodChangeAction -> s.copy(payMethodWrapper = payMethod.payMethodWrapper, isUiUpdateFinish = false)
                is Throwable -> s.copy(error = payMethod, progress = false)
                else -> s.copy()
            }
            is PaymentAbonementAction.OnSectionPaymentMethodReceived -> when (val section = action.section) {
                is DiffItem -> s.copy(paymentMethodAdapter = section, isUiUpdateFinish = false)
                is Throwable -> s.copy(error = section, progress = false)
                else -> s.copy()
            }
            is PaymentAbonementAction.OnAbonementCostReceived ->
                (action.cost as? Throwable)?.let { s.copy(error = it, progress = false) } ?: s.copy()
            is PaymentAbonementAction.OnResourceReceived -> s.copy(isUiUpdateFinish = false)
            is ContentChangeAction5 -> s.copy(content = action.content.filterNotNull(), enoughMoneyState = action.enoughMoneyState, isUiUpdateFinish = true)
            else -> s.copy()
        }
    }

    /**
     * Only BannerClosed changes anything; every other action yields an equal copy, and nothing
     * here turns the banner back on.
     */
    private fun reduceBanner(state: Any, action: Any): Any {
        val s = state as StoreContext
        return when (action) {
            is BannerClosed -> s.copy(isVisible = false)
            else -> s.copy()
        }
    }

    /**
     * progress is set by a typed query and cleared only by its loaded result. Leaving the screen
     * (SearchDone) resets the object type to ALL, so a later search starts unfiltered.
     */
    private fun reduceSearch(state: Any, action: Any): Any {
        val s = state as SearchState
        return when (action) {
            is SearchAction -> s.copy(type = action.type)
            is SearchQuery3 -> s.copy(searchString = action.searchString, progress = true)
            is MapSearchResult -> s.copy(items = action.listItems, progress = false)
            is HistoryItemsHolder -> s.copy(historiesItems = action.historyItemAdapter.filterIsInstance<SearchHistoryItem>().toMutableList())
            is SearchCategoriesLoaded -> s.copy(categoriesItems = action.categories.filterIsInstance<SearchCategoryItem>().toMutableList())
            is SearchUserLocationChanged -> s.copy(userLocation = action.coordinates)
            SearchDone -> s.copy(type = SearchObjectType.ALL)
            else -> s.copy()
        }
    }

    /**
     * Only the email text is tracked; any other action copies the state unchanged.
     */
    private fun reduceEmail(state: Any, action: Any): Any {
        val s = state as SearchQuery2
        return when (action) {
            is EmailAction -> s.copy(email = action.email)
            is EmailInput -> s.copy(email = action.email)
            else -> s.copy()
        }
    }

    private fun reduceFormFields(state: Any, action: Any): Any {
        // saveError is dropped before every action is applied, so a save error lasts only until
        // the next action. SaveErrorReceived is the only branch that sets it back.
        val s = (state as EditFullNameState).copy(saveError = null)
        return when (action) {
            is LastNameInput -> s.copy(
                canSave = action.lastNameText.trim().isNotEmpty() && s.firstName.trim().isNotEmpty(),
                lastName = action.lastNameText
            )
            is FirstNameHolder -> s.copy(
                canSave = s.lastName.trim().isNotEmpty() && action.firstNameText.trim().isNotEmpty(),
                firstName = action.firstNameText
            )
            is MiddleNameInput -> s.copy(
                canSave = s.lastName.trim().isNotEmpty() && s.firstName.trim().isNotEmpty(),
                middleName = action.middleNameText
            )
            is FullNameChanged -> s.copy(
                initialLastName = action.lastNameText,
                initialFirstName = action.firstNameText,
                initialMiddleName = action.middleName.orEmpty(),
                lastName = action.lastNameText,
                firstName = action.firstNameText,
                middleName = action.middleName.orEmpty()
            )
            is SaveErrorReceived -> s.copy(saveError = action.error)
            is LastNameErrorReceived -> s.copy(lastNameError = action.error)
            is FirstNameErrorReceived -> s.copy(firstNameError = action.error)
            is MiddleNameErrorReceived -> s.copy(middleNameError = action.error)
            is FullNameErrorReceived -> s.copy(fullNameError = action.error)
            is NameErrorsCleared -> s.copy(
                saveError = null,
                lastNameError = "",
                firstNameError = "",
                middleNameError = "",
                fullNameError = ""
            )
            else -> s.copy()
        }
    }

    /**
     * A null subject falls back to the one that stands for no subject. A typed message or a
     * chosen subject asks for the send button's state to be worked out again.
     */
    /**
     * The documents screen (SwitchingProvider3's documents store): the loaded list, edit mode from
     * the toolbar, saving, and a load or save error until its message was shown.
     */
    private fun reduceDocuments(state: Any, action: Any): Any {
        val s = state as DocumentsState
        return when (action) {
            is ContentChangeAction6 -> s.copy(documents = action.userDocuments, isLoading = false, isSaving = false)
            is ListFailed -> s.copy(isLoading = false, isSaving = false, error = action.error)
            DocumentsAction.Reset -> s.copy(isEditMode = true)
            DocumentsAction.BeforeBack -> s.copy(isEditMode = false)
            is DocumentsAction.SavingChangesStart, is SavingChangesStartAction -> s.copy(isSaving = true)
            DocumentsMessageShown -> s.copy(error = null)
            else -> s.copy()
        }
    }

    private fun reduceFeedback(state: Any, action: Any): Any {
        val s = state as FeedbackState
        return when (action) {
            // The feedback sources answer the account's e-mail and the device's info apart (ResponseMapper).
            is EmailReceived -> s.copy(userAttachedEmail = action.email, isNeedEnterEmail = action.email.isNullOrEmpty())
            is UserInfoReceived -> s.copy(userInfo = action.userInfo)
            is InitialSubjectLoaded -> s.copy(noTopicSelectedFeedbackSubject = action.subject)
            is SubjectReceivedAction -> s.copy(
                selectedFeedbackSubject = action.subject ?: s.noTopicSelectedFeedbackSubject,
                isUpdateButtonStateReady = true
            )
            is MessageChanged -> s.copy(enteredFeedbackText = action.text, isUpdateButtonStateReady = true)
            is ButtonStateChanged -> s.copy(isButtonEnable = action.isButtonEnable, isUpdateButtonStateReady = false)
            is OnSendButtonClicked -> s.copy(
                isLoading = true,
                enteredEmail = action.email,
                enteredFeedbackText = action.feedbackText,
                isSendMessageReady = true
            )
            is FeedbackSendFinished -> s.copy(isLoading = false, isSendMessageReady = false, successMessage = action.successMessage)
            is FeedbackSendFailed -> s.copy(isLoading = false, isSendMessageReady = false, error = action.error)
            WarningShownAction -> s.copy(warningMessage = null)
            else -> s.copy(error = null)
        }
    }

    /**
     * The subjects are loaded again each time the screen resumes. A load failure keeps the old
     * items list.
     */
    private fun reduceInfo(state: Any, action: Any): Any {
        val s = state as FeedbackSubjectState
        return when (action) {
            FeedbackSubjectEvent.Resumed -> s.copy(isLoading = true, error = null)
            is ListLoaded -> s.copy(isLoading = false, items = action.items.filterIsInstance<SubjectListItem>(), error = null)
            ListEmpty -> s.copy(isLoading = false, items = emptyList())
            is ListFailed -> s.copy(isLoading = false, error = action.error)
            // What the subjects' source answers (ObservableFactoryLambda 7, ResponseMapper.feedbackSubjects).
            is ItemsReceived -> s.copy(isLoading = false, items = action.adapterItems.filterIsInstance<SubjectListItem>(),
                feedbackSubjects = action.feedbackSubjects, error = null)
            is ErrorOccurredAction -> s.copy(isLoading = false, error = action.throwable)
            // The chosen subject, until it has been sent (the send answers Exit).
            is FeedbackSubjectSelectedAction -> s.copy(selectedSubjectTitle = action.subjectTitle)
            FeedbackSubjectEvent.Exit -> s.copy(selectedSubjectTitle = null)
            else -> s.copy()
        }
    }

    /**
     * A new number or kind of document has to be checked again before it may be saved.
     */
    private fun reduceDocumentNumber(state: Any, action: Any): Any {
        val s = state as AddDocumentState
        return when (action) {
            is AddDocumentAction.OnDocumentEntered -> s.copy(documentNumber = action.document, isDocumentVerified = false, error = null)
            is AddDocumentAction.OnDocumentTypeSelected -> s.copy(documentType = action.type, isDocumentVerified = false)
            is DocumentVerified -> s.copy(isDocumentVerified = action.isVerified)
            is AddDocumentAction.SaveDocument -> s.copy(isLoading = true, error = null)
            is DocumentSaveFailed -> s.copy(isLoading = false, error = action.error)
            else -> s.copy()
        }
    }

    /**
     * A whole new content list replaces the contents; a single loaded content is added to them.
     * Errors are kept in the order they came.
     */
    private fun reduceContents(state: Any, action: Any): Any {
        val s = state as LegendState
        return when (action) {
            is SetContent -> s.copy(contents = action.contents.filterIsInstance<LegendContent>())
            is LegendInternalAction.ContentLoaded -> s.copy(contents = s.contents + action.content)
            is ErrorState3 -> s.copy(errors = s.errors + action.throwable)
            else -> s.copy()
        }
    }

    /**
     * A loaded parking keeps the old config when the load brought none.
     */
    private fun reduceParkingCard(state: Any, action: Any): Any {
        val s = state as SelectedParkingLiteState
        return when (action) {
            LoadParkingLite -> s.copy(isLoading = true)
            is ParkingLoadedAction -> s.copy(
                parking = action.parking,
                config = action.config ?: s.config,
                isLoading = false,
                needParkingUpdate = true
            )
            UpdateParkingLite, RefreshParkingLite -> s.copy(needParkingUpdate = true)
            is UserLocationAction -> s.copy(userMapCoordinates = action.coordinates)
            is GetConfigAction -> s.copy(config = action.config)
            else -> s.copy()
        }
    }

    /**
     * The loader shows from the selection of a parkomat until its data is loaded or failed.
     */
    private fun reduceParkomatCard(state: Any, action: Any): Any {
        val s = state as SelectedParkomatState
        return when (action) {
            is SetParkomatId -> s.copy(isLoading = true)
            is ParkomatDataLoaded -> s.copy(isLoading = false, parkomat = action.parkomat)
            is SelectedParkomatAction.InitSelectedParkomatAction -> s.copy(parkomat = action.parkomat)
            is SelectedParkomatAction.TemporarySelectedParkomatAction -> s.copy(parkomat = action.parkomat)
            ParkomatLoadFailed -> s.copy(isLoading = false)
            is ParkomatDistanceChanged -> s.copy(distance = action.distance)
            else -> s.copy()
        }
    }

    /**
     * The loader shows from the selection of a terminal until its data is loaded or failed.
     */
    private fun reduceTerminalCard(state: Any, action: Any): Any {
        val s = state as SelectedTerminalState
        return when (action) {
            is SetTerminalId -> s.copy(isLoading = true)
            is TerminalDataLoaded -> s.copy(isLoading = false, terminal = action.terminal)
            TerminalLoadFailed -> s.copy(isLoading = false)
            is TerminalDistanceChanged -> s.copy(distance = action.distance)
            else -> s.copy()
        }
    }

    /**
     * The user's info counts as full only when the account has both a full name and an e-mail and
     * neither is empty.
     */
    private fun reduceProfile(state: Any, action: Any): Any {
        val s = state as MenuState
        return when (action) {
            // The menu items source answers the sections with the city and the call center's phone.
            is HomeScreenState -> s.copy(menu = action.menu, selectedCity = action.city, phone = action.phoneNumber, isLoadingData = false)
            is MenuAccountLoaded -> {
                val account = action.account
                s.copy(
                    account = account,
                    isLoadingAccount = false,
                    isFullNameEmpty = !account.hasFullName() || account.isFullNameEmpty,
                    isEmailEmpty = !account.hasEmail() || account.isEmailEmpty,
                    isUserInfoFull = account.hasFullName() && account.hasEmail() && !account.isFullNameEmpty && !account.isEmailEmpty,
                    legalEntityDriversInfo = account.legalEntityDriversInfo
                )
            }
            is MenuCountChanged -> s.copy(count = s.count + (action.type to action.count))
            // The count source answers every badge count at once.
            is CountLoaded -> s.copy(count = s.count + (action.count as Map<MopUpdateType, Int?>))
            MenuLoadFailed -> s.copy(isLoadingData = false, isLoadingAccount = false)
            else -> s.copy()
        }
    }
}
