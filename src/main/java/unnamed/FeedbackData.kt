package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

/**
 * Holds the chosen subject with an optional user email.
 */
class FeedbackData(val feedbackSubject: FeedbackSubject, val userEmail: String?) {

    /**
     * What the feedback screen listens to for the subject chosen on the subjects screen: the
     * component's subject relay that [listener] gives (FeedbackDependencyProvider 1).
     */
    fun provideViewController(listener: ValueGetter): FeedbackSubjectActionRepository =
        listener.get() as FeedbackSubjectListenerImpl

    /** The same relay, as the side that the subjects screen writes into (FeedbackDependencyProvider 3). */
    fun provideSender(listener: ValueGetter): FeedbackSubjectListenerImpl =
        listener.get() as FeedbackSubjectListenerImpl
}
