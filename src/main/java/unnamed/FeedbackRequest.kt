/*
 * Holds the FeedbackSubject of a feedback request and no other data.
 */
package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

class FeedbackRequest(
    val feedbackSubject: FeedbackSubject
)
