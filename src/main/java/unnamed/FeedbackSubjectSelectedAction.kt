package unnamed

/** A subject row of the feedback subjects screen was tapped: [subjectTitle] is the chosen subject. */
data class FeedbackSubjectSelectedAction(val subjectTitle: String) : FeedbackSubjectEvent()
