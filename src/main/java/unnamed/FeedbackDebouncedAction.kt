package unnamed

import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view.FeedbackFragment

/**
 * A tap on the feedback screen that goes through its click throttle: [kind] 0 (the subject's text)
 * and 1 (the subject's icon) both open the list of subjects.
 */
class FeedbackDebouncedAction(
    private val fragment: FeedbackFragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0, 1 -> fragment.viewControllerOrThrow().dispatch(OpenFeedbackSubjectAction)
            else -> throw IllegalArgumentException("No feedback tap of kind $kind")
        }
    }
}
