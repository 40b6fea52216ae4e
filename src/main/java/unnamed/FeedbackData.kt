package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

/**
 * Holds the chosen subject with an optional user email.
 */
class FeedbackData(val feedbackSubject: FeedbackSubject, val userEmail: String?)
