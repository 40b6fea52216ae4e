package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

/** The subject that stands for "no subject chosen" was loaded. */
class InitialSubjectLoaded(val subject: FeedbackSubject?) : BaseSubjectAction()
