/*
 * Read-only snapshot of the feedback form, covering loading, chosen subject, entered text and
 * email, messages, error and readiness flags. As a data class it is compared by value, and a
 * changed state is a copy.
 */
package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

data class FeedbackState(
    val isLoading: Boolean,
    val isButtonEnable: Boolean,
    val selectedFeedbackSubject: FeedbackSubject?,
    val noTopicSelectedFeedbackSubject: FeedbackSubject?,
    val userInfo: String?,
    val enteredFeedbackText: String,
    val userAttachedEmail: String?,
    val isNeedEnterEmail: Boolean,
    val enteredEmail: String?,
    val successMessage: String?,
    val warningMessage: String?,
    val error: Throwable?,
    val isUpdateButtonStateReady: Boolean,
    val isSendMessageReady: Boolean
)
