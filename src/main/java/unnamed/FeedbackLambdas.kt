package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

/** Functions of the picked feedback subject's stream (see [ListenWebViewAction] 19). */
object FeedbackLambdas {

    /** Only a subject passes; anything else sent to the relay is not a pick. */
    @JvmField val HAS_SUBJECT: (Any?) -> Boolean = { it is FeedbackSubject }

    /** The picked subject becomes the feedback screen's [SubjectReceivedAction]. */
    @JvmField val TO_SUBJECT_SELECTED: (Any?) -> Any? = { SubjectReceivedAction(it as FeedbackSubject) }
}
