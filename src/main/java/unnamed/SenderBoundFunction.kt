package unnamed

import ru.galnelio.domain.entity.feedback.FeedbackSubject

/**
 * The side effect of the feedback subjects screen (kind 25, FeedbackSubjectStore): the subject the
 * state has selected goes through [sender] (the app's [FeedbackSubjectListenerImpl] relay) to the
 * feedback screen, which takes it as its subject (ListenWebViewAction 19); then the subjects screen
 * is left ([FeedbackSubjectEvent.Exit]). A subject that the loaded list does not hold goes with the
 * "no subject" id.
 */
class SenderBoundFunction(private val sender: FeedbackSubjectActionRepository, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as FeedbackSubjectState
        val title = state.selectedSubjectTitle!!
        val subject = state.feedbackSubjects?.firstOrNull { it.subjectTitle == title }
            ?: FeedbackSubject(FeedbackSubject.NO_SELECTED_TOPIC_ID, title)
        return Single.fromCallable {
            (sender as FeedbackSubjectListenerImpl).feedbackSubjectActionRepository.onNext(subject)
            FeedbackSubjectEvent.Exit
        }
    }
}
