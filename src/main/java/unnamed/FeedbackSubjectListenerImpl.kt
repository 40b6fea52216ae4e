package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The [FeedbackSubjectActionRepository]: the subject picked on the subjects screen goes through
 * [feedbackSubjectActionRepository] to the feedback screen (ListenWebViewAction 19).
 */
@Singleton
class FeedbackSubjectListenerImpl @Inject constructor() : FeedbackSubjectActionRepository {
    @JvmField val feedbackSubjectActionRepository: ActionRelay = ActionRelay()
}
