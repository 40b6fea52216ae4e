/*
 * Turns screen actions into navigation. Both open actions push a FeedbackScreen through the
 * router, and an unhandled feedback action does nothing.
 */
package unnamed

import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view.FeedbackScreen
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.entity.feedback.MenuRootScreen

class FeedbackActionHandler(
    val router: Router3
) : ActionHandler<ScreenAction, Unit>(), FeedbackActionListener {
    override fun handleAction(action: ScreenAction) {
        when (action) {
            is OpenFeedbackScreen -> router.navigateTo(FeedbackScreen(MenuRootScreen.Feedback()))
            is UnhandledFeedbackAction -> Unit
            is OpenFeedbackScreenWithDesiredSubject -> {
                // The desired subject is used three times. Its hashCode() is the FeedbackSubject's
                // first argument, so equal subjects give the same number. The subject itself is
                // also the FeedbackSubject's second argument and the Feedback root's second
                // argument.
                val subject = action.desiredSubject
                router.navigateTo(
                    FeedbackScreen(
                        MenuRootScreen.Feedback(
                            FeedbackSubject(
                                subject.hashCode(),
                                subject
                            ),
                            subject
                        )
                    )
                )
            }
        }
    }
}
