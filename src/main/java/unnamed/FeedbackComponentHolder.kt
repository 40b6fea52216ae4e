package unnamed

import ru.galnelio.domain.entity.feedback.MenuRootScreen

/**
 * Keeps the feedback screen's component. ParkingApplication.createComponent sets [factory]
 * ([FeedbackComponentLambda]), which builds the component into [instance] from the application's
 * dependencies and the screen's entering parameters.
 */
class FeedbackComponentHolder private constructor() {

    var feedbackComponent: FeedbackComponentImpl? = null

    /** The component the factory built, or null before it has run. */
    val component: FeedbackComponentImpl?
        get() = feedbackComponent

    companion object {
        @JvmField
        val instance = FeedbackComponentHolder()

        @JvmField
        var factory: Function2<FeedbackComponentHolder, MenuRootScreen.Feedback, Unit>? = null
    }
}
