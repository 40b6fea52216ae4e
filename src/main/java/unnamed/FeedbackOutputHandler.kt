package unnamed

import io.reactivex.Observable

/**
 * The effect of the feedback screens' output sources, on (state, action): [kind] 0 leaves the
 * feedback screen, 1 opens the list of subjects, 2 leaves that list. It answers no action.
 */
class FeedbackOutputHandler(
    private val output: FeedbackOutput,
    private val kind: Int
) : Function2<Any?, Any?, Observable<Any>> {

    override fun invoke(state: Any?, action: Any?): Observable<Any> {
        when (kind) {
            0 -> output.exitFeedback()
            1 -> output.openFeedbackSubject()
            else -> output.exitFeedbackSubject()
        }
        return Observable.empty()
    }
}
