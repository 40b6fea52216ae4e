package unnamed

import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.view.FeedbackSubjectScreen

/**
 * The feedback screens' output over the app's [router]: leaving the feedback screen or the list of
 * subjects goes back one screen; the list of subjects opens on top of the feedback screen. The
 * output is told no subject, so the list opens with none marked (its fragment takes an empty title
 * as none).
 */
class FeedbackCoordinator(private val router: Router3) : FeedbackOutput {

    override fun exitFeedback() {
        router.exit()
    }

    override fun openFeedbackSubject() {
        router.navigateTo(FeedbackSubjectScreen(""))
    }

    override fun exitFeedbackSubject() {
        router.exit()
    }
}
