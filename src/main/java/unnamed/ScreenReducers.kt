package unnamed

import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * One reducer class serves many screens; reducerId picks which screen's state and action types are
 * expected. Each branch casts both arguments, so passing a state or action of another screen
 * throws ClassCastException instead of being ignored.
 */
class ScreenReducers(val reducerId: Int) : Reducer() {

    companion object {
        // Drops the one-shot map event so that it is not delivered again with the next state.
        fun resetMainState(state: MainState): MainState = state.copy(mapEvent = null)

        /**
         * True only when all four inputs are non-null. An empty pmset list still counts as
         * present, so readiness says nothing about whether any pay method is actually available.
         */
        fun isAbonementReady(
            abon: Abonement?,
            vehicle: Vehicle?,
            paymentSource: PaymentSource?,
            pmset: List<*>?
        ): Boolean =
            abon != null && vehicle != null && paymentSource != null && pmset != null
    }

    /**
     * The state is returned as a new copy in almost every branch, even when nothing changes. Id 7
     * is the exception and returns the very same instance. Any id not listed, including negative
     * ones or 29 and above, falls through to the profile reducer, so a wrong id fails only at its
     * cast.
     */
    override fun reduce(state: Any, action: Any): Any {
        return when (reducerId) {
            0 -> reduceBanner(state, action)
            1 -> reduceSearch(state, action)
            2 -> reduceAdapter(state, action)
            3 -> reduceGrantPayment(state, action)
            4 -> reduceAbonementPurchase(state, action)
            5 -> reduceAbonementList(state, action)
            6 -> reduceConfirmation(state, action)
            7 -> state
            8 -> reduceEditValue(state, action)
            9 -> reduceEmail(state, action)
            10 -> reduceFormFields(state, action)
            11 -> reduceFeedback(state, action)
            12 -> reduceInfo(state, action)
            13 -> reduceDocumentNumber(state, action)
            14 -> reduceSelectedItems(state, action)
            15 -> reduceSettings(state, action)
            16 -> reduceFinePayment(state, action)
            17 -> reduceFines(state, action)
            18 -> reducePaidSum(state, action)
            19 -> reduceItemList(state, action)
            20 -> reduceViewModelList(state, action)
            21 -> reduceViewModelPager(state, action)
            22 -> reduceContents(state, action)
            23 -> reduceMainScreen(state, action)
            24 -> reduceMap(state, action)
            25 -> reduceParkingCard(state, action)
            26 -> reduceParkomatCard(state, action)
            27 -> reduceObjectList(state, action)
            28 -> reduceZoneList(state, action)
            else -> reduceProfile(state, action)
        }
    }

    /**
     * Only BannerClosed changes anything; every other banner action yields an equal copy, and
     * nothing here turns the banner back on.
     */
    private fun reduceBanner(state: Any, action: Any): Any {
        val s = state as BannerState
        return when (action as BannerAction) {
            is BannerClosed -> s.copy(isVisible = false)
            else -> s.copy()
        }
    }

    /**
     * isSearching is set by QueryChanged and cleared only by a loaded result, a failure or
     * SearchCleared. SearchRequested leaves it as it was. SearchCleared also resets objectType to
     * ALL, so a later query starts unfiltered.
     */
    private fun reduceSearch(state: Any, action: Any): Any {
        val s = state as SearchState
        return when (val a = action as SearchAction) {
            is RecentObjectsLoaded -> s.copy(recentObjects = a.objects)
            is SuggestionsLoaded -> s.copy(suggestions = a.suggestions)
            is SearchCleared -> s.copy(searchResult = null, query = "", isSearching = false, objectType = SearchObjectType.ALL)
            is QueryChanged -> s.copy(query = a.query, isSearching = true)
            is SearchRequested -> s.copy(query = a.query, objectType = a.objectType)
            is SearchResultLoaded -> s.copy(searchResult = a.result, isSearching = false)
            is SearchFailed -> s.copy(error = a.error, isSearching = false)
            else -> s.copy()
        }
    }

    /**
     * Every action except a load failure clears the error. An error therefore survives only until
     * the next action of any kind.
     */
    private fun reduceAdapter(state: Any, action: Any): Any {
        val s = state as AdapterState
        return when (val a = action as AdapterAction) {
            is AdapterItemsLoaded -> s.copy(error = null, adapterItem = a.adapterItem, page = a.page)
            is AdapterLoadFailed -> s.copy(error = a.error)
            else -> s.copy(error = null)
        }
    }

    /**
     * isPayEnabled needs grant, vehicle, payMethods and paymentSource all non-null. Each branch
     * takes the value it just received from the action and the other three from the current state,
     * so the flag matches the fields after the copy. payMethod itself is not part of the check.
     * GrantPaymentInfoLoaded is the only branch that can set isErrorShown to true without a
     * failure action.
     */
    private fun reduceGrantPayment(state: Any, action: Any): Any {
        val s = state as GrantPaymentState
        return when (val a = action as GrantPaymentAction) {
            is GrantPayMethodsLoaded -> s.copy(
                payMethods = a.payMethods,
                payMethodsInfo = a.payMethodsInfo,
                paymentSource = a.paymentSource,
                payMethod = a.payMethod,
                isErrorShown = false,
                isPayEnabled = s.grant != null && s.vehicle != null && a.payMethods != null && a.paymentSource != null
            )
            is GrantPayMethodSelected -> s.copy(
                payMethod = a.payMethod,
                isErrorShown = false,
                isPayEnabled = s.grant != null && s.vehicle != null && s.payMethods != null && s.paymentSource != null
            )
            is GrantPaymentSourceSelected -> s.copy(
                paymentSource = a.paymentSource,
                isErrorShown = false,
                isPayEnabled = s.grant != null && s.vehicle != null && s.payMethods != null && a.paymentSource != null
            )
            is GrantPaymentInfoLoaded -> s.copy(
                paymentInfo = a.paymentInfo,
                isErrorShown = a.isErrorShown,
                description = a.description
            )
            is GrantLoaded -> s.copy(
                isErrorShown = false,
                grant = a.grant,
                vehicle = a.vehicle,
                isVehicleSelected = a.isVehicleSelected,
                isPayEnabled = a.grant != null && a.vehicle != null && s.payMethods != null && s.paymentSource != null,
                vehicleCount = a.vehicleCount
            )
            is GrantPaymentFinished -> s.copy(paymentResult = a.result)
            is GrantPaymentFailed -> s.copy(errorMessage = a.message, isErrorShown = true)
            is GrantErrorShown -> s.copy(errorMessage = null)
            is GrantSuccessReceived -> s.copy(isErrorShown = false, successMessage = a.message)
            is GrantFailureReceived -> s.copy(isErrorShown = false, failureMessage = a.message)
            else -> s.copy(errorMessage = null)
        }
    }

    /**
     * isReady is recomputed wherever one of its four inputs or the promo code may have changed.
     * showConfirmation is raised only by a tariff selection and dropped by almost any later
     * purchase action.
     */
    private fun reduceAbonementPurchase(state: Any, action: Any): Any {
        val s = state as AbonementPurchaseState
        return when (val a = action as AbonementPurchaseAction) {
            is AbonementTariffSelected -> s.copy(tariff = a.tariff, zone = a.zone, showConfirmation = true)
            is AbonementVehicleSelected -> s.copy(
                vehicle = a.vehicle,
                isDefaultVehicle = a.isDefaultVehicle,
                abonement = a.abonement,
                showConfirmation = false,
                isReady = isAbonementReady(a.abonement, a.vehicle, s.paymentSource, s.items)
            )
            is AbonementItemsLoaded -> s.copy(
                items = a.items,
                showConfirmation = false,
                isReady = isAbonementReady(s.abonement, s.vehicle, s.paymentSource, a.items)
            )
            is AbonementPriceLoaded -> s.copy(
                price = a.price,
                startDate = a.startDate,
                endDate = a.endDate,
                showConfirmation = false
            )
            is AbonementErrorShown -> s.copy(errorMessage = null)
            is AbonementErrorReceived -> s.copy(errorMessage = a.message)
            is PromoCodeEntered -> s.copy(
                promoCode = a.promoCode,
                showConfirmation = false,
                isReady = isAbonementReady(s.abonement, s.vehicle, s.paymentSource, s.items)
            )
            is AbonementPayMethodsLoaded -> {
                // A missing pay method in the action keeps the one already chosen rather than
                // clearing it.
                val payMethod = a.payMethod ?: s.payMethod
                // isPayMethodsAvailable is applied only when both payMethods and the availability
                // flag are present. Otherwise the previous availability stays in place.
                val available = a.isPayMethodsAvailable
                // This first copy can only set availability and payMethod. Its isReady is
                // overwritten by the copy below, so it has no lasting effect on readiness.
                val updated = if (a.payMethods != null && available != null) {
                    s.copy(
                        isPayMethodsAvailable = available,
                        payMethod = payMethod,
                        showConfirmation = false,
                        isReady = isAbonementReady(s.abonement, s.vehicle, s.paymentSource, s.items)
                    )
                } else {
                    // Keeping s unchanged here still lets the paymentSource update below go
                    // through.
                    s
                }
                // paymentSource is always replaced by the action's value, even when that value is
                // null. A null source makes isReady false until another source arrives. abonement,
                // vehicle and items are the same in s and updated, so reading them from s is
                // equivalent.
                updated.copy(
                    paymentSource = a.paymentSource,
                    payMethod = payMethod,
                    showConfirmation = false,
                    isReady = isAbonementReady(s.abonement, s.vehicle, a.paymentSource, s.items)
                )
            }
            is AbonementPayMethodSelected -> s.copy(
                payMethod = a.payMethod,
                showConfirmation = false,
                isReady = isAbonementReady(s.abonement, s.vehicle, s.paymentSource, s.items)
            )
            is AbonementAccountLoaded -> s.copy(balance = a.account.balance, bonuses = a.bonuses)
            is AbonementPayMethodChanged -> s.copy(payMethod = a.payMethod, isPayMethodChanged = true)
            else -> s.copy()
        }
    }

    /**
     * AbonementSelected looks the id up only among the abonements already loaded. An id that is
     * not loaded gives selectedPosition -1, and scrollToSelected is set anyway.
     */
    private fun reduceAbonementList(state: Any, action: Any): Any {
        val s = state as AbonementListState
        return when (val a = action as AbonementListAction) {
            is AbonementListHeaderLoaded -> s.copy(title = a.title, isEditable = a.isEditable)
            is AbonementListFailed -> s.copy(error = a.error)
            is AbonementFilterChanged -> s.copy(filter = a.filter)
            is AbonementSelected -> s.copy(
                selectedPosition = s.abonements.indexOfFirst { it.id == a.abonementId },
                scrollToSelected = true
            )
            is AbonementsLoaded -> s.copy(abonements = a.abonements, hasMore = a.hasMore)
            else -> s.copy()
        }
    }

    /**
     * The cancel, done and retry branches keep every field and only emit a one-shot event through
     * perform on the new copy. isLoading is not reset there, so it stays true until a result
     * arrives.
     */
    private fun reduceConfirmation(state: Any, action: Any): Any {
        val s = state as ConfirmationState
        return when (val a = action as ConfirmationAction) {
            is ConfirmationRequested -> s.copy(isLoading = true, pendingRequest = a.request)
            is ConfirmationResultReceived -> s.copy(result = a.result, isLoading = false)
            is ConfirmationCancelled -> s.copy().apply { perform(CloseConfirmationEvent()) }
            is ConfirmationDataLoaded -> s.copy(data = a.data)
            is ConfirmationDone -> s.copy().apply { perform(ConfirmationDoneEvent()) }
            is ConfirmationRetry -> s.copy().apply { perform(RetryConfirmationEvent()) }
            is ConfirmationRetryRequested -> s.copy(isLoading = true, pendingRetry = a.request)
            else -> s.copy()
        }
    }

    /**
     * Saving is allowed only when the field has lost focus, the value is valid and it differs from
     * the loaded value. ValidationChanged does not compare against initialValue, so it can enable
     * saving for an unchanged value. SaveClicked and SaveFailed force the flag to true and
     * DeleteClicked forces it to false.
     */
    private fun reduceEditValue(state: Any, action: Any): Any {
        val s = state as EditValueState
        return when (val a = action as EditValueAction) {
            is ValueLoaded -> s.copy(isLoading = false, initialValue = a.value, value = a.value)
            is FocusChanged -> s.copy(
                isSaveEnabled = !a.hasFocus && s.isValid && s.initialValue != s.value,
                hasFocus = a.hasFocus,
                isEditing = a.hasFocus
            )
            is ValidationChanged -> s.copy(isSaveEnabled = !s.isEditing && a.isValid, isValid = a.isValid)
            is ValueChanged -> s.copy(value = a.value)
            is SaveClicked -> s.copy(isLoading = true, isSaveEnabled = true)
            is SaveFailed -> s.copy(error = a.error, isLoading = false, isSaveEnabled = true)
            is DeleteClicked -> s.copy(isLoading = true, isSaveEnabled = false)
            else -> s.copy()
        }
    }

    /**
     * Only the email text is tracked; any other action copies the state unchanged.
     */
    private fun reduceEmail(state: Any, action: Any): Any {
        val s = state as EmailState
        return when (val a = action as EmailAction) {
            is EmailChanged -> s.copy(email = a.email)
            else -> s.copy()
        }
    }

    private fun reduceFormFields(state: Any, action: Any): Any {
        // saveError is dropped before every action is applied, so a save error lasts only until
        // the next action. SaveErrorReceived is the only branch that sets it back.
        val s = (state as EditFullNameState).copy(saveError = null)
        return when (val a = action as EditFullNameAction) {
            is LastNameInput -> s.copy(
                canSave = a.name.trim().isNotEmpty() && s.firstName.trim().isNotEmpty(),
                lastName = a.name
            )
            is FirstNameInput -> s.copy(
                canSave = s.lastName.trim().isNotEmpty() && a.name.trim().isNotEmpty(),
                firstName = a.name
            )
            is MiddleNameInput -> s.copy(
                canSave = s.lastName.trim().isNotEmpty() && s.firstName.trim().isNotEmpty(),
                middleName = a.name
            )
            is FullNameChanged -> s.copy(
                initialLastName = a.lastName,
                initialFirstName = a.firstName,
                initialMiddleName = a.middleName.orEmpty(),
                lastName = a.lastName,
                firstName = a.firstName,
                middleName = a.middleName.orEmpty()
            )
            is SaveErrorReceived -> s.copy(saveError = a.error)
            is LastNameErrorReceived -> s.copy(lastNameError = a.error)
            is FirstNameErrorReceived -> s.copy(firstNameError = a.error)
            is MiddleNameErrorReceived -> s.copy(middleNameError = a.error)
            is FullNameErrorReceived -> s.copy(fullNameError = a.error)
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
     * A subject whose id is NO_SELECTED_TOPIC_ID, or a null subject, falls back to initialSubject.
     * A progress event resets isChanged, so a send in progress no longer counts as unsaved input.
     */
    private fun reduceFeedback(state: Any, action: Any): Any {
        val s = state as FeedbackState
        return when (val a = action as FeedbackAction) {
            is FeedbackOpened -> s.copy()
            is InitialSubjectLoaded -> s.copy(showSubjectPicker = true, initialSubject = a.subject)
            is LocationSelected -> s.copy(location = a.location, isChanged = true)
            is MessageChanged -> s.copy(message = a.message, isChanged = true)
            is EmailReceived -> s.copy(email = a.email, isEmailEmpty = a.email.isNullOrEmpty())
            is SubjectReceivedAction -> s.copy(
                showSubjectPicker = false,
                selectedSubject = if (a.subject != null && a.subject.id != FeedbackSubject.NO_SELECTED_TOPIC_ID) a.subject else s.initialSubject,
                isChanged = true
            )
            is VehicleSelected -> s.copy(vehicle = a.vehicle)
            is FeedbackSent -> s.copy(successText = a.text, isPrefilled = false)
            is SendFinished -> s.copy(showSubjectPicker = false, sendResult = a.result, isPrefilled = false)
            is SendFailed -> s.copy(error = a.error, isPrefilled = false)
            is SuccessShown -> s.copy(successText = null)
            is ResultShown -> s.copy(sendResult = null)
            is ProgressEvent -> s.copy(isSending = a.show, isChanged = false)
            is FeedbackPrefilled -> s.copy(location = a.location, message = a.message, isPrefilled = true)
            is SubjectPickerClosed -> s.copy()
            else -> s.copy()
        }
    }

    /**
     * A load failure clears info but keeps the old items list.
     */
    private fun reduceInfo(state: Any, action: Any): Any {
        val s = state as InfoState
        return when (val a = action as InfoAction) {
            is InfoOpened -> s.copy()
            is InfoLoaded -> s.copy(info = a.info, items = a.items)
            is InfoLoadFailed -> s.copy(info = null, error = a.error)
            is InfoErrorShown -> s.copy(error = null)
            is InfoItemSelected -> s.copy(selected = a.item)
            is InfoItemDeselected -> s.copy(selected = null)
            is InfoClosed -> s.copy(selected = null)
            else -> s.copy()
        }
    }

    /**
     * The number is valid only at exactly 12 characters, for example "123456789012". Length is the
     * only check; the content is not inspected.
     */
    private fun reduceDocumentNumber(state: Any, action: Any): Any {
        val s = state as DocumentNumberState
        return when (val a = action as DocumentAction) {
            is DocumentNumberAction -> s.copy(number = a.number, isNumberValid = a.number.length == 12)
            is DocumentNumberFailed -> s.copy(error = a.error, isLoading = false)
            is DocumentErrorShown -> s.copy(error = null)
            is DocumentNumberSubmitted -> s.copy(isLoading = true)
            is DocumentNumberSaved -> s.copy(isLoading = false)
            is DocumentTypeAction -> s.copy(selection = a.selection)
            else -> s.copy()
        }
    }

    /**
     * SelectionItemsMoved sets items to the previous selection minus the new one. For example, a
     * selection of [a, b, c] moved with [b] gives items [a, c] and selectedItems [b]. Every
     * unlisted action leaves selection mode.
     */
    private fun reduceSelectedItems(state: Any, action: Any): Any {
        val s = state as SelectionState
        return when (val a = action as SelectionAction) {
            is SelectionLoadingStarted -> s.copy(isLoading = true)
            is SelectionLoadingFinished -> s.copy(isLoading = false, isSelectionMode = false)
            is SelectionItemsSelected -> s.copy(selectedItems = a.items)
            is SelectionCleared -> s.copy(items = emptyList(), isChanged = false)
            is SelectionItemsMoved -> s.copy(
                items = s.selectedItems.minus(a.items),
                selectedItems = a.items,
                isSelectionMode = true,
                isChanged = true
            )
            is SelectionErrorShown -> s.copy(error = null)
            is SelectionErrorReceived -> s.copy(isSelectionMode = false, error = a.error)
            else -> s.copy(isSelectionMode = false)
        }
    }

    private fun reduceSettings(state: Any, action: Any): Any {
        // paymentErrorText is cleared before each action, so it lasts for one state only. The
        // input error is cleared to "" rather than null.
        val s = (state as ParkingProlongState).copy(paymentErrorText = null)
        return when (val a = action as ParkingAction) {
            is ParkingInputErrorReceived -> s.copy(inputErrorText = a.text)
            is ParkingInputErrorCleared -> s.copy(paymentErrorText = null, inputErrorText = "")
            is ParkingPaymentErrorReceived -> s.copy(paymentErrorText = a.text)
            is ParkingPaymentContinueReset -> s.copy(hasPaymentContinueForce = false)
            is ParkingPaymentContinueForced -> s.copy(hasPaymentContinueForce = true)
            is ParkingIndexSelected -> s.copy(selectedIndex = a.index)
            is ParkingProlongDataLoaded -> s.copy(
                commonText = a.commonText,
                errorText = a.errorText,
                parking = a.parking,
                parkingRestrictionsList = a.parkingRestrictionsList,
                paymentText = a.paymentText,
                selectedParkzone = a.selectedParkzone,
                restrictionAmount = a.restrictionAmount,
                isProlong = true
            )
            else -> s.copy()
        }
    }

    /**
     * isPayEnabled needs fine, payMethods and paymentSource all non-null, using the action's value
     * for whichever field the branch sets. isPayMethodSelected follows whether the loaded
     * payMethod is null, and becomes true on any manual choice. Any other action clears the error.
     */
    private fun reduceFinePayment(state: Any, action: Any): Any {
        val s = state as FinePaymentState
        return when (val a = action as FinePaymentAction) {
            is FineErrorReceived -> s.copy(error = a.error, showInfoDialog = false)
            is FinePayMethodsLoaded -> s.copy(
                error = null,
                payMethods = a.payMethods,
                payMethodsInfo = a.payMethodsInfo,
                isPayMethodSelected = a.payMethod != null,
                paymentSource = a.paymentSource,
                payMethod = a.payMethod,
                isLoading = false,
                isPayEnabled = s.fine != null && a.payMethods != null && a.paymentSource != null,
                commission = a.commission
            )
            is FinePayMethodSelected -> s.copy(
                error = null,
                isPayMethodSelected = true,
                payMethod = a.payMethod,
                isLoading = false,
                isPayEnabled = s.fine != null && s.payMethods != null && s.paymentSource != null
            )
            is FinePaymentSourceSelected -> s.copy(
                error = null,
                isPayMethodSelected = true,
                paymentSource = a.paymentSource,
                isLoading = false,
                isPayEnabled = s.fine != null && s.payMethods != null && a.paymentSource != null
            )
            is FinePaymentOptionsLoaded -> s.copy(
                error = null,
                isLoading = a.isLoading,
                hasMore = a.hasMore,
                paymentOptions = a.options
            )
            is FineLoaded -> s.copy(
                error = null,
                fine = a.fine,
                isLoading = false,
                isPayEnabled = a.fine != null && s.payMethods != null && s.paymentSource != null,
                isFineLoaded = true
            )
            is FineDiscountLoaded -> s.copy(
                error = null,
                discount = a.discount,
                isLoading = false,
                isPayEnabled = s.fine != null && s.payMethods != null && s.paymentSource != null,
                isFineLoaded = false
            )
            is FineInfoClicked -> s.copy(showInfoDialog = true)
            is FinePaid -> s.copy(
                isPaid = true,
                isFineLoaded = true,
                receiptUrl = a.receiptUrl,
                receiptId = a.receiptId
            )
            is FineInfoClosed -> s.copy(showInfoDialog = false)
            else -> s.copy(error = null)
        }
    }

    /**
     * When both requests fail, the deposit error wins over the fines error. The two sort toggles
     * flip the current value, so sending one twice restores the original order.
     */
    private fun reduceFines(state: Any, action: Any): Any {
        val s = state as FinesState
        return when (val a = action as FinesAction) {
            is FinesReset -> s.copy(reset = a.reset)
            is FinesProgress -> s.copy(progress = a.progress)
            is FinesLoaded -> s.copy(
                fines = a.finesResult.value,
                depositFines = a.depositResult.value,
                fineVariations = a.fineVariations,
                filterInProgress = false,
                finesError = a.depositResult.error ?: a.finesResult.error
            )
            is PaidFinesLoaded -> s.copy(
                paidFines = a.result.value,
                sortInProgress = false,
                paidFinesError = a.result.error
            )
            is RegionsLoaded -> s.copy(
                regions = a.regions,
                regionsCaption = a.caption,
                documents = a.documents
            )
            is DateSortToggled -> s.copy(descendingDateSort = !s.descendingDateSort)
            is SortToggled -> s.copy(descendingSort = !s.descendingSort)
            is FilterStarted -> s.copy(filterInProgress = true)
            is SortStarted -> s.copy(sortInProgress = true)
            is FinesFiltered -> s.copy(
                fines = a.result.value,
                filterInProgress = false,
                finesError = a.result.error
            )
            is PaidFinesSorted -> s.copy(
                paidFines = a.result.value,
                sortInProgress = false,
                paidFinesError = a.result.error
            )
            is RegionCleared -> s.copy(selectedRegion = null)
            is RegionSelected -> s.copy(selectedRegion = a.region)
            is FineStylesLoaded -> s.copy(fineStyles = a.fineStyles)
            is FilterShown -> s.copy(filterShowed = a.show)
            is FinesSourceChanged -> s.copy(from = a.from)
            is GibddErrorReceived -> s.copy(gibddError = a.error)
            else -> s.copy()
        }
    }

    /**
     * Any action returns an equal copy of the state.
     */
    private fun reducePaidSum(state: Any, action: Any): Any = (state as PaidSumState).copy()

    /**
     * A page with fewer than 20 items marks the last page, so a full final page of exactly 20
     * needs one more empty request. ItemClicked leaves search and refresh modes before emitting
     * the open event.
     */
    private fun reduceItemList(state: Any, action: Any): Any {
        val s = state as ItemListState
        return when (val a = action as ItemListAction) {
            is ItemClicked -> s.copy(isSearchMode = false, isRefreshing = false).apply { perform(OpenItemEvent(a.item)) }
            is ItemSelectionChanged -> s.copy(selectedItem = a.item, error = a.error)
            is ItemsLoadFailed -> s.copy(error = a.error)
            // While a query is active only the full list grows; the visible list keeps the search result.
            is ItemsPageLoaded -> s.copy(
                allItems = s.allItems + a.items,
                items = if (!s.query.isNullOrEmpty()) s.items else s.items + a.items,
                isSearchMode = !s.query.isNullOrEmpty(),
                isLastPage = a.items.size < 20
            )
            is ItemsReplaced -> s.copy(allItems = a.allItems, items = a.items, isSearchMode = false)
            is ItemsQueryChanged -> s.copy(query = a.query, isSearchMode = true)
            is ItemsLoadingStarted -> s.copy(isLoading = true)
            is ItemsLoadingFinished -> s.copy(isLoading = false)
            is ScrollPositionChanged -> s.copy(scrollPosition = a.position)
            is ItemsRefreshStarted -> s.copy(isRefreshing = true)
            else -> s.copy()
        }
    }

    /**
     * Clicks only emit events; the list itself changes only on ViewModelsLoaded.
     */
    private fun reduceViewModelList(state: Any, action: Any): Any {
        val s = state as ViewModelListState
        return when (val a = action as ViewModelListAction) {
            is ViewModelsLoaded -> s.copy(viewModels = a.viewModels)
            is ViewModelClicked -> s.copy().apply { perform(ViewModelClickEvent(a.viewModel)) }
            is ViewModelLongClicked -> s.copy().apply { perform(ViewModelLongClickEvent(a.viewModel)) }
            else -> s.copy()
        }
    }

    /**
     * Pager clicks and shows only emit events; the list changes only on PagerViewModelsLoaded.
     */
    private fun reduceViewModelPager(state: Any, action: Any): Any {
        val s = state as ViewModelPagerState
        return when (val a = action as ViewModelPagerAction) {
            is PagerViewModelsLoaded -> s.copy(viewModels = a.viewModels)
            is PagerItemClicked -> s.copy().apply { perform(PagerItemClickEvent(a.viewModel)) }
            is PagerItemShown -> s.copy().apply { perform(PagerItemShowEvent(a.viewModel)) }
            else -> s.copy()
        }
    }

    /**
     * Content clicks only emit an open event and leave the contents unchanged.
     */
    private fun reduceContents(state: Any, action: Any): Any {
        val s = state as ContentsState
        return when (val a = action as ContentsAction) {
            is ContentsLoaded -> s.copy(contents = a.contents)
            is ContentClicked -> s.copy().apply { perform(OpenContentEvent(a.content)) }
            else -> s.copy()
        }
    }

    /**
     * Most branches start from cleared, so a map event is delivered once. Branches built from s
     * keep the previous mapEvent. MapEventReceived is the only place that sets a new one.
     */
    private fun reduceMainScreen(state: Any, action: Any): Any {
        val s = state as MainState
        // resetMainState only nulls mapEvent. Fields read from s and cleared are otherwise
        // identical.
        val cleared = resetMainState(s)
        return when (val a = action as MainAction) {
            is SideMenuOpened -> cleared.copy(isMenuOpened = true)
            is MessageReceived -> cleared.apply { perform(ShowMessageEvent(a.message)) }
            is UnreadCountChanged -> cleared.copy(unreadCount = a.count)
            is BannerReceived -> cleared.copy(banner = a.banner)
            is MapMoveStarted -> cleared.copy(isMapMoving = true)
            is MapMoveFinished -> cleared.copy(isMapMoving = false)
            is MapReady -> cleared.copy(isMapReady = true)
            is MapZoomChanged -> cleared.copy(mapZoom = a.zoom)
            is LocationHintChanged -> cleared.copy(panels = s.panels.copy(showLocationHint = !a.isHidden))
            is LocationAvailabilityChanged -> cleared.copy(isLocationAvailable = a.isAvailable)
            is PanelExpanded -> cleared.copy(isPanelExpanded = true)
            is PanelCollapsed -> cleared.copy(isPanelExpanded = false)
            is PanelHidden -> cleared.copy(isPanelExpanded = false)
            is PanelClosed -> cleared.copy(isPanelExpanded = false)
            is ObjectSelected -> cleared.copy(currentPanel = ObjectPanel(a.item), previousPanel = s.currentPanel)
            is RouteSelected -> cleared.copy(currentPanel = RoutePanel(a.route), previousPanel = s.currentPanel)
            is ZoneSelected -> cleared.copy(currentPanel = ZonePanel(a.zone), previousPanel = s.currentPanel)
            is ZoneOpened -> cleared.copy(currentPanel = ZonePanel(a.zone))
            is PaymentSelected -> cleared.copy(currentPanel = PaymentPanel(a.payment), previousPanel = s.currentPanel)
            is SearchOpened, is SearchClicked -> cleared.copy(
                currentPanel = if (s.searchText.isEmpty()) SearchHistoryPanel else SearchResultsPanel,
                previousPanel = s.currentPanel
            )
            is SideMenuClosed -> cleared.copy(isMenuOpened = false)
            is BackPressed -> if (s.currentPanel is ZonePanel) {
                // Back on a zone panel keeps the panels as they are. Elsewhere it goes to the
                // search history or the search results, depending on whether searchText is empty.
                cleared.copy()
            } else {
                cleared.copy(
                    currentPanel = if (s.searchText.isEmpty()) SearchHistoryPanel else SearchResultsPanel,
                    previousPanel = s.currentPanel
                )
            }
            is VehicleChangeOpened -> cleared.copy(
                logMessage = "\u041e\u0442\u043a\u0440\u044b\u043b\u0438 \u044d\u043a\u0440\u0430\u043d \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u0430\u0432\u0442\u043e"
            )
            is OnboardingHidden -> s.copy(panels = s.panels.copy(showOnboarding = false))
            is OnboardingVisibilityChanged -> s.copy(panels = s.panels.copy(showOnboarding = a.isVisible))
            is OnboardingConfirmed -> s.copy().apply { perform(OnboardingConfirmedEvent) }
            is OnboardingSkipped -> s.copy().apply { perform(OnboardingSkippedEvent) }
            is ParkingSelected -> s.copy(
                selectedParking = a.parking,
                panels = s.panels.copy(showParkingCard = true)
            )
            is ParkingCardClosed -> s.copy(panels = s.panels.copy(showParkingCard = false))
            is ZoneCardClosed -> s.copy(panels = s.panels.copy(showZoneCard = false))
            is MapEventReceived -> cleared.copy(isMenuOpened = false, mapEvent = a.event)
            is ZoneSelectedOnMap -> s.copy(
                selectedZone = a.zone,
                panels = s.panels.copy(showZoneCard = true)
            )
            is NotificationStateChanged -> s.copy(
                panels = s.panels.copy(showNotification = a.showNotification, showRating = a.showRating)
            )
            is NotificationClosed -> s.copy(panels = s.panels.copy(showNotification = false))
            is NotificationOpened -> s.copy(panels = s.panels.copy(showNotification = false))
                .apply { perform(OpenNotificationEvent) }
            is RatingClosed -> s.copy(panels = s.panels.copy(showRating = false))
            is ParkingCardHidden -> s.copy(panels = s.panels.copy(showParkingCard = false))
            is BottomSheetClosed -> s.copy(panels = s.panels.copy(showBottomSheet = false))
            is RatingOpened -> s.copy(panels = s.panels.copy(showRating = false))
                .apply { perform(OpenRatingEvent) }
            is BottomSheetStateChanged -> s.copy(
                isBottomSheetExpanded = a.isExpanded,
                panels = s.panels.copy(showBottomSheet = a.isShown)
            )
            is AccountOpened -> s.copy().apply { perform(OpenAccountEvent) }
            is ActiveSessionChanged -> s.copy(activeSession = a.session)
            // Switches between the search history (empty text) and the search results panels.
            is SearchTextChanged -> if (s.isSearchAvailable) {
                // Nothing changes the panels unless search is available, and the text is stored
                // only in that case.
                val text = a.text
                // previousPanel is replaced only when leaving the history panel for results with
                // non-empty text. Otherwise the earlier previous panel is kept.
                val previousPanel =
                    if (s.currentPanel == SearchHistoryPanel && a.text.isNotEmpty()) s.currentPanel else s.previousPanel
                // From history with non-empty text the results panel is shown.
                var currentPanel: MapPanel? = SearchResultsPanel
                // From results with empty text the history panel is shown. In every other case the
                // current panel is kept. For example, text cleared on a zone panel stays on the
                // zone panel.
                if (s.currentPanel != SearchHistoryPanel || a.text.isEmpty()) {
                    currentPanel =
                        if (s.currentPanel == SearchResultsPanel && a.text.isEmpty()) SearchHistoryPanel else s.currentPanel
                }
                s.copy(currentPanel = currentPanel, previousPanel = previousPanel, searchText = text)
            } else {
                s.copy()
            }
            is UserLocationChanged -> s.copy(userLocation = a.location)
            else -> cleared.copy(logMessage = "")
        }
    }

    /**
     * cameraUpdateCounter grows on every focus request and camera move, so observers can detect a
     * repeated move to the same target. A user-coordinates change bumps it only when the
     * coordinates become null.
     */
    private fun reduceMap(state: Any, action: Any): Any {
        val s = state as MapState
        val middle = PanelHeight.MIDDLE
        return when (val a = action as MapAction) {
            is MapPanelReset -> s.copy(panelHeight = middle)
            is LocationPermissionGranted -> s.copy(locationPermission = LocationPermissionStatus.GRANT)
            is TopPaddingChanged -> s.copy(topPadding = a.padding)
            is LocationPermissionDenied -> s.copy(locationPermission = LocationPermissionStatus.DENIED)
            is MapFocusRequested -> s.copy(
                focusTarget = a.target,
                focusZoom = a.zoom,
                focusAnimated = a.animated,
                cameraUpdateCounter = s.cameraUpdateCounter + 1
            )
            is CameraPositionChanged -> s.copy(
                cameraPosition = a.position,
                cameraUpdateCounter = s.cameraUpdateCounter + 1
            )
            is MapObjectsLoaded -> s.copy(mapObjects = a.objects)
            is LocationPermissionReset -> s.copy(locationPermission = LocationPermissionStatus.UNDEFINED)
            is MapUserCoordinatesChanged -> s.copy(
                userCoordinates = a.coordinates,
                cameraUpdateCounter = if (a.coordinates == null) s.cameraUpdateCounter + 1 else s.cameraUpdateCounter
            )
            is MapPanelMiddle -> s.copy(panelHeight = middle)
            is MapPanelFull -> s.copy(panelHeight = PanelHeight.FULL)
            is BottomPaddingChanged -> s.copy(bottomPadding = a.padding)
            else -> s.copy()
        }
    }

    /**
     * Opening shows a loader only when no parking is cached yet. Panel movement and account
     * loading hide the content.
     */
    private fun reduceParkingCard(state: Any, action: Any): Any {
        val s = state as ParkingCardState
        return when (val a = action as ParkingCardAction) {
            is ParkingCardOpened -> s.copy(isLoading = s.parking == null, isContentVisible = false)
            is ParkingLoaded -> {
                val parking = a.parking
                // isFree is true only when the parking is free for bus, car, motorcycle and truck
                // alike.
                s.copy(
                    parking = parking,
                    isLoading = false,
                    isContentVisible = true,
                    isFree = parking.isFree(VehicleType.BUS) && parking.isFree(VehicleType.CAR) &&
                        parking.isFree(VehicleType.MOTORCYCLE) && parking.isFree(VehicleType.TRUCK),
                    schedule = a.schedule,
                    tariffs = a.tariffs
                )
            }
            // ParkingRefreshRequested is matched by equality rather than type, unlike the other
            // branches here.
            ParkingRefreshRequested -> s.copy(isLoading = s.parking == null, isContentVisible = true)
            is ParkingAccountLoaded -> s.copy(
                isContentVisible = false,
                hasNonparkedVehicle = a.account.hasNonparkedVehicle()
            )
            is ParkingPanelMinimized -> s.copy(isContentVisible = false, panelHeight = PanelHeight.MINIMUM)
            is ParkingPanelMiddle -> s.copy(isContentVisible = false, panelHeight = PanelHeight.MIDDLE)
            is ParkingPanelFull -> s.copy(isContentVisible = false, panelHeight = PanelHeight.FULL)
            is ParkingPanelDragged -> s.copy(isContentVisible = false)
            is ParkingPanelReleased -> s.copy(isContentVisible = false)
            is ParkingTariffSelected -> s.copy(selectedTariff = a.tariff)
            is ParkingDistanceCalculated -> s.copy(distance = a.distance)
            is ParkingRouteBuilt -> s.copy(route = a.route)
            else -> s.copy()
        }
    }

    /**
     * The loader shows only while no parkomat is cached yet. Any panel movement hides the content
     * until the parkomat loads again or a refresh is requested.
     */
    private fun reduceParkomatCard(state: Any, action: Any): Any {
        val s = state as ParkomatCardState
        return when (val a = action as ParkomatCardAction) {
            is ParkomatCardOpened -> s.copy(isLoading = s.parkomat == null, isContentVisible = false)
            is ParkomatLoaded -> s.copy(
                parkomat = a.parkomat,
                isLoading = false,
                isContentVisible = true,
                schedule = a.schedule
            )
            // ParkomatRefreshRequested is matched by equality rather than type.
            ParkomatRefreshRequested -> s.copy(isLoading = s.parkomat == null, isContentVisible = true)
            is ParkomatPanelMinimized -> s.copy(isContentVisible = false, panelHeight = PanelHeight.MINIMUM)
            is ParkomatPanelMiddle -> s.copy(isContentVisible = false, panelHeight = PanelHeight.MIDDLE)
            is ParkomatPanelFull -> s.copy(isContentVisible = false, panelHeight = PanelHeight.FULL)
            is ParkomatPanelDragged -> s.copy(isContentVisible = false)
            is ParkomatPanelReleased -> s.copy(isContentVisible = false)
            is ParkomatTariffSelected -> s.copy(selectedTariff = a.tariff)
            is ParkomatRouteBuilt -> s.copy(route = a.route)
            else -> s.copy()
        }
    }

    /**
     * The selected index is stored as given and is not checked against the size of items.
     */
    private fun reduceObjectList(state: Any, action: Any): Any {
        val s = state as ObjectListState
        return when (val a = action as ObjectListAction) {
            is ObjectListOpened -> s.copy()
            is ObjectsLoaded -> s.copy(items = a.items)
            is ObjectIndexSelected -> s.copy(selectedIndex = a.index)
            else -> s.copy()
        }
    }

    /**
     * The selected index is stored as given and is not checked against the size of items.
     */
    private fun reduceZoneList(state: Any, action: Any): Any {
        val s = state as ZoneListState
        return when (val a = action as ZoneListAction) {
            is ZoneListOpened -> s.copy()
            is ZonesLoaded -> s.copy(items = a.items)
            is ZoneIndexSelected -> s.copy(selectedIndex = a.index)
            else -> s.copy()
        }
    }

    /**
     * The profile counts as complete only when both flags say present and both strings are
     * non-empty. The missing flags rely on the isFullNameEmpty and isEmailEmpty properties of the
     * account instead.
     */
    private fun reduceProfile(state: Any, action: Any): Any {
        val s = state as MenuState
        return when (val a = action as MenuAction) {
            is ProfileMenuOpened -> s.copy()
            is MenuLoaded -> s.copy(menuItems = a.menuItems, banners = a.banners, promo = a.promo)
            is AccountLoaded -> s.copy(
                account = a.account,
                isProfileComplete = a.account.hasFullName() && a.account.hasEmail() &&
                    a.account.user.fullName.isNotEmpty() && a.account.user.email.isNotEmpty(),
                isFullNameMissing = !a.account.hasFullName() || a.account.isFullNameEmpty,
                isEmailMissing = !a.account.hasEmail() || a.account.isEmailEmpty,
                balance = a.balance
            )
            is MenuErrorReceived -> s.copy(error = a.error)
            is MenuLoadingChanged -> s.copy(isLoading = a.isLoading)
            is MenuDialogRequested -> s.copy(dialog = a.dialog)
            else -> s.copy()
        }
    }
}
