package unnamed

import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment

/**
 * A support menu row's click, run through the screen's throttler: [kind] 0 is the chat bot row,
 * any other the feedback row; the screen's store gets the matching click action.
 */
internal class SupportClickTask(
    private val fragment: SupportFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        fragment.viewController.dispatch(if (kind == 0) ClickChatBotAction else ClickFeedbackAction)
    }
}
