/*
 * Immutable value for feedback subject selection; data-class equality and copy cover all five
 * properties, nullable ones included.
 */
package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

data class FeedbackSubjectState(
        val isLoading: Boolean,
        val items: List<SubjectListItem>,
        val feedbackSubjects: List<FeedbackSubject>?,
        val selectedSubjectTitle: String?,
        val error: Throwable?
)
