package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType

object ResponseMapper {
    /**
     * Only a LOCATION_ENABLED response passes; every other response type is filtered out.
     */
    val LOCATION_ENABLED_CHECK = { result: LocationResponse -> result.locationResponseType == LocationResponseType.LOCATION_ENABLED }
    /**
     * The second argument is always false for mapped coordinates.
     */
    val MAP_COORDINATES = { result: LocationResponse -> CoordinatesState(result.mapCoordinates, false) }
    val IGNORE_ERROR = { error: Throwable -> ErrorEmptyResult }
    /**
     * Returns a new sorted list and leaves the input list unchanged.
     */
    val SORT_CITIES = { cities: List<Any> ->
        cities.sortedWith(SortingComparator(8))
    }
    val WRAP_ERROR_A = { error: Throwable -> ErrorState(error) }
    val WRAP_ERROR_B = { error: Throwable -> ErrorState(error) }
    val PASS_ERROR = { error: Throwable -> ErrorEmptyResult }
    /**
     * Used as a filter so that the get() calls in the mappers below only see non-nil values.
     */
    val INVOKE_RESPONSE = { response: Optional<Any> -> response.isPresent() }
    /**
     * The cast fails if the held value is not an Account; a null user yields a null email.
     */
    val USER_EMAIL = { result: Optional<Any> -> EmailReceived((result.get() as Account).user?.email) }
    val ERROR_STATE_A = { error: Throwable -> ErrorWas(error) }
    val ERROR_STATE_B = { error: Throwable -> ErrorWas(error) }
    val ERROR_STATE_C = { error: Throwable -> ErrorWas(error) }
    /**
     * Always true for a non-null argument, since the parameter is already typed as
     * FeedbackRequest.
     */
    val IS_ACTION = { action: FeedbackRequest -> action is FeedbackRequest }
    val ACTION_EFFECT = { action: FeedbackRequest -> SubjectReceivedAction(action.feedbackSubject) }
    val ERROR_STATE_D = { error: Throwable -> ErrorWas(error) }
    val UNIT_IGNORE_A = { _: Unit -> IgnoreEffect }
    val ERROR_STATE_E = { error: Throwable -> ErrorWas(error) }
    val INVOKE_RESPONSE_B = { response: Optional<Any> -> response.isPresent() }
    /**
     * Unchecked cast: a non-list value fails here, while a list of the wrong element type fails
     * only later, when an element is read.
     */
    val EXTRACT_LIST = { result: Optional<Any> -> result.get() as List<Any> }
    val ERROR_STATE_F = { error: Throwable -> ErrorWas(error) }
    val ERROR_STATE_G = { error: Throwable -> ErrorWas(error) }
    val UNIT_IGNORE_B = { _: Unit -> IgnoreEffect }
    val ERROR_STATE_H = { error: Throwable -> ErrorWas(error) }
    /**
     * Rethrows the error into the stream instead of turning it into a state.
     */
    val THROWABLE_SINGLE = { throwable: Throwable -> Single.error<Any>(throwable) }
    /**
     * Swallows the error and emits IgnoreEffect, so the stream continues.
     */
    val ERROR_STATE_I = { error: Throwable -> IgnoreEffect }
    val ERROR_STATE_J = { error: Throwable -> IgnoreEffect }
    val INVOKE_RESPONSE_C = { response: Optional<Any> -> response.isPresent() }
    val EXTRACT_LIST_B = { result: Optional<Any> -> result.get() as List<Any> }
    val ERROR_STATE_K = { error: Throwable -> ErrorOccurredAction(error) }
    val UNIT_DEFAULT = { _: Unit -> UnitReceivedAction }
    /**
     * The "no topic selected" subject already comes as the feedback store's action, so it is
     * passed on as it is.
     */
    val INIT_NO_TOPIC_SELECTED_MAPPER = { action: Any -> action }
    /** A subject picked in the UI already comes as the feedback store's action: passed on as it is. */
    val LISTEN_UI_FEEDBACK_SUBJECT_MAPPER = { action: Any -> action }
    /** The account read for the feedback form gives the e-mail to answer to. */
    val GET_ACCOUNT_MAPPER = USER_EMAIL
    // The text about the device and the app that a feedback message carries.
    val GET_USER_INFO_MAPPER = { info: FeedbackAttachedInfo -> UserInfoReceived(info.text) }
    // A failure of a feedback source becomes the feedback store's error action.
    val GET_SELECTED_FEEDBACK_SUBJECT_MAPPER = ERROR_STATE_A
    val GET_DESIRED_FEEDBACK_SUBJECT_MAPPER = ERROR_STATE_B
    val SEND_FEEDBACK_MESSAGE_MAPPER = ERROR_STATE_C
    val SET_BUTTON_ENABLED_MAPPER = ERROR_STATE_D
    val EXIT_FEEDBACK_MAPPER = ERROR_STATE_E
    val OPEN_FEEDBACK_SUBJECT_MAPPER = ERROR_STATE_F
    // The subjects list of the subject screen: only a present answer passes, its list is taken
    // out; a failure of the source becomes the screen's error action.
    val SUBJECTS_MAPPER = INVOKE_RESPONSE_C
    val SUBJECTS_ACTION_MAPPER = EXTRACT_LIST_B
    // The subjects screen's source: its items (ItemsReceived) pass as they are, a failure becomes ErrorOccurredAction.
    val feedbackSubjects = { item: Any -> if (item is Throwable) ERROR_STATE_K(item) else item }
}
