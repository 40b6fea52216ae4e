/*
 * A single two-argument function class whose integer kind, fixed at construction, picks the branch
 * that invoke runs. Each branch casts both arguments to the types it expects, so a wrong argument
 * type throws ClassCastException. Most branches answer a Boolean through one of four helper
 * methods that switch on kind again; kinds 7, 13 and 25 build a value instead. The companion
 * object holds one shared instance for each kind from 0 to 32, and gives some of them a second
 * name.
 */
package unnamed

import android.util.Patterns

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.Config

// Two-argument predicates and mappers over a state and an action, selected by [kind].
class ActionFilter2(private val kind: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> {
                // The state is only type-checked; the answer depends on the action alone.
                p1 as EditFullNameState
                (p2 as EditFullNameAction) is EditFullNameSave
            }
            // Only list sizes are compared, so two configs with two different providers each still
            // count as equal.
            1 -> (p1 as Config).bankCardsBindProviders.size ==
                    (p2 as Config).bankCardsBindProviders.size
            // Kinds 2 to 6 all go to the same helper, which switches on kind again; the state is
            // passed but never read.
            2 -> matchesBankCardsAction(p1 as BankCardsState, p2 as WebResult)
            3 -> matchesBankCardsAction(p1 as BankCardsState, p2 as WebResult)
            4 -> matchesBankCardsAction(p1 as BankCardsState, p2 as WebResult)
            5 -> matchesBankCardsAction(p1 as BankCardsState, p2 as WebResult)
            6 -> matchesBankCardsAction(p1 as BankCardsState, p2 as WebResult)
            7 -> {
                val state = p1 as BankCardsState
                p2 as WebResult
                // The WebResult is only cast and then ignored; the state goes into a
                // TaggedDispatcher with tag 1.
                ObservableCreate(TaggedDispatcher(state, 1), 0)
            }
            // Kinds 8 to 12 and 14 to 18 share this helper.
            8 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            9 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            10 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            11 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            12 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            // Kind 13 is a mapper, not a predicate: it pairs two Booleans in the order they are
            // given.
            13 -> (p1 as Boolean) to (p2 as Boolean)
            14 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            15 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            16 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            17 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            18 -> matchesGateAction(p1 as CitySelectionState, p2 as Any)
            // Kinds 19 to 24 share this helper.
            19 -> matchesFeedbackState(p1 as FeedbackState, p2 as BaseSubjectAction)
            20 -> matchesFeedbackState(p1 as FeedbackState, p2 as BaseSubjectAction)
            21 -> matchesFeedbackState(p1 as FeedbackState, p2 as BaseSubjectAction)
            22 -> matchesFeedbackState(p1 as FeedbackState, p2 as BaseSubjectAction)
            23 -> matchesFeedbackState(p1 as FeedbackState, p2 as BaseSubjectAction)
            24 -> matchesFeedbackState(p1 as FeedbackState, p2 as BaseSubjectAction)
            25 -> {
                val state = p1 as FeedbackState
                val action = p2 as BaseSubjectAction
                // The message text comes from the action when it is a text change, otherwise from the state.
                val message = if (action is MessageChanged) action.text else state.enteredFeedbackText
                // The button starts enabled only when the message has non-blank text and a subject
                // is selected whose title differs from the no-topic subject's title. When the
                // no-topic subject is null, any selected subject with a non-null title passes.
                var isButtonEnable = if (StringChecks.isBlank(message)) {
                    false
                } else {
                    val selectedSubject = state.selectedFeedbackSubject
                    selectedSubject != null &&
                        selectedSubject.subjectTitle != state.noTopicSelectedFeedbackSubject?.subjectTitle
                }
                // When an email is required, the earlier result is replaced: the button stays
                // enabled only if that result was true and the email is non-empty, non-blank and
                // matches Patterns.EMAIL_ADDRESS. For example, "   " is non-empty but blank, so
                // the button is disabled.
                if (state.isNeedEnterEmail) {
                    val email = state.enteredEmail
                    var isEmailAccepted = false
                    if (!email.isNullOrEmpty()) {
                        val matches = Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()
                        if (isButtonEnable && !StringChecks.isBlank(email) && matches) {
                            isEmailAccepted = true
                        }
                    }
                    isButtonEnable = isEmailAccepted
                }
                ObservableFactory.just(ButtonStateChanged(isButtonEnable))
            }
            26 -> matchesSubjectsAction(p1 as FeedbackSubjectState, p2 as Any)
            27 -> matchesSubjectsAction(p1 as FeedbackSubjectState, p2 as Any)
            // Kind 28 comes here, and so does any kind not matched above, including 29, through
            // the else branch.
            28 -> acceptsActionType(p1 as AddDocumentState, p2 as Any)
            // The feedback screen is left.
            30 -> p2 === FeedbackExitAction
            // The list of subjects is asked for.
            31 -> p2 === OpenFeedbackSubjectAction
            // The list of subjects is left.
            32 -> p2 === FeedbackSubjectEvent.Exit
            else -> acceptsActionType(p1 as AddDocumentState, p2 as Any)
        }
    }

    /**
     * Kind 6, and any kind other than 2 to 5, ends up testing for RefreshResultReceived.
     */
    fun matchesBankCardsAction(state: BankCardsState, action: WebResult): Boolean {
        return when (kind) {
            2 -> action is LoadCards
            3 -> action is GetCards2
            4 -> action is RemoveCard2
            5 -> action is UpdateCardsList
            else -> action is RefreshResultReceived
        }
    }

    fun matchesGateAction(state: CitySelectionState, action: Any): Boolean {
        return when (kind) {
            8 -> action is CitySelected
            9 -> action is CreatedAction
            // A CityChosen whose cityId is null is rejected here but accepted by kind 11.
            10 -> action is CitySelectedForDelete ||
                (action is CityChosen && action.cityId != null)
            11 -> action is CityChosen
            // Location actions always pass. A CreatedAction passes only while at least one of the
            // two permissions is not GRANTED; for example, location GRANTED with notification
            // DENIED gives true.
            12 -> {
                action is LocationAction ||
                    (action is CreatedAction &&
                        (state.locationPermissionStatus != ReservationStatus.GRANTED ||
                            state.notificationPermissionStatus != ReservationStatus.GRANTED))
            }
            14 -> action is OpenListsAction
            15 -> action is ChangedSavedCities || action is ChangedCities
            // City location updates are dropped while the location permission status is still
            // UNDEFINED.
            16 -> {
                state.locationPermissionStatus != ReservationStatus.UNDEFINED &&
                    action is UpdateCurrentLocation
            }
            // Kind 17 ignores the action and answers from the state only.
            17 -> {
                state.cityViewModels.isNotEmpty() && state.isNeedUpdateSavedCities
            }
            else -> {
                // Kind 18 and any unmatched kind test for the two enable-text clicks.
                action is EnableLocationTextClick || action is ClickedEnableNotificationText
            }
        }
    }

    fun matchesFeedbackState(state: FeedbackState, action: BaseSubjectAction): Boolean {
        return when (kind) {
            19 -> action is ListResult
            // Kinds 20 and 21 do the same identity test against the FeedbackInitAction singleton.
            20 -> action === FeedbackInitAction
            21 -> action === FeedbackInitAction
            22 -> action is FeedbackRefreshResult
            23 -> {
                // Kind 23 ignores the action and passes only once all three state conditions hold
                // together.
                state.isSendMessageReady && state.userInfo != null && state.enteredEmail != null
            }
            else -> state.isUpdateButtonStateReady
        }
    }

    fun matchesSubjectsAction(state: FeedbackSubjectState, action: Any): Boolean {
        return when (kind) {
            26 -> action is ListLoaded || action is ListEmpty
            else -> {
                // Kind 27 ignores the action.
                state.selectedSubjectTitle != null && state.items.isNotEmpty()
            }
        }
    }

    fun acceptsActionType(state: AddDocumentState, action: Any): Boolean {
        return when (kind) {
            28 -> action is RefreshAction
            else -> action is NoOpInstance || action is CloseAction
        }
    }

    /**
     * Each instance holds nothing but kind, so one instance per kind serves every caller.
     */
    companion object {
        @JvmField val editFullNameSaveFilter = ActionFilter2(0)
        @JvmField val bankProvidersSizeEqual = ActionFilter2(1)
        @JvmField val loadCardsFilter = ActionFilter2(2)
        @JvmField val getCardsFilter = ActionFilter2(3)
        @JvmField val removeCardFilter = ActionFilter2(4)
        @JvmField val updateCardsListFilter = ActionFilter2(5)
        @JvmField val refreshResultFilter = ActionFilter2(6)
        @JvmField val createCardsObservable = ActionFilter2(7)
        @JvmField val citySelectedFilter = ActionFilter2(8)
        @JvmField val createdActionFilter = ActionFilter2(9)
        @JvmField val deleteOrChosenCityFilter = ActionFilter2(10)
        @JvmField val cityChosenFilter = ActionFilter2(11)
        @JvmField val grantedStateFilter = ActionFilter2(12)
        @JvmField val pairLocationNotification = ActionFilter2(13)
        @JvmField val openListsFilter = ActionFilter2(14)
        @JvmField val changedCitiesFilter = ActionFilter2(15)
        @JvmField val updateCurrentLocationFilter = ActionFilter2(16)
        @JvmField val nonEmptyFlagFilter = ActionFilter2(17)
        @JvmField val locationOrNotificationClickFilter = ActionFilter2(18)
        @JvmField val listResultFilter = ActionFilter2(19)
        @JvmField val initActionFilter = ActionFilter2(20)
        @JvmField val initActionFilter2 = ActionFilter2(21)
        @JvmField val feedbackRefreshFilter = ActionFilter2(22)
        @JvmField val completeStateFilter = ActionFilter2(23)
        @JvmField val stateFlagFilter = ActionFilter2(24)
        @JvmField val feedbackSubjectChanged = ActionFilter2(25)
        @JvmField val subjectListOrRefreshFilter = ActionFilter2(26)
        @JvmField val subjectStateFilter = ActionFilter2(27)
        @JvmField val refreshActionFilter = ActionFilter2(28)
        @JvmField val noOpOrCloseFilter = ActionFilter2(29)

        // The feedback store's sources read the filters above under these names.
        @JvmField val GET_SELECTED_FEEDBACK_SUBJECT_FILTER = initActionFilter
        @JvmField val GET_DESIRED_FEEDBACK_SUBJECT_FILTER = initActionFilter2
        @JvmField val SEND_FEEDBACK_MESSAGE_FILTER = completeStateFilter
        @JvmField val SET_BUTTON_ENABLED_FILTER = stateFlagFilter
        @JvmField val SET_BUTTON_ENABLED_HANDLER = feedbackSubjectChanged
        /**
         * Kinds 30 to 32 are reachable only through these names.
         */
        @JvmField val EXIT_FEEDBACK_FILTER = ActionFilter2(30)
        @JvmField val OPEN_FEEDBACK_SUBJECT_FILTER = ActionFilter2(31)
        @JvmField val exitFeedbackSubject = ActionFilter2(32)
    }
}
