/*
 * Builds the feedback screen's dependency component when invoked. It copies the screen's default
 * subject and desired subject name into FeedbackData and looks up the application component in the
 * registry. It creates the feedback component from both, stores it on the holder, and installs it
 * as the injector's supplier.
 */
package unnamed

import ru.garrotor.federal.di.app.ApplicationComponent
import ru.galnelio.domain.entity.feedback.MenuRootScreen

class FeedbackComponentLambda : Function2<FeedbackComponentHolder, MenuRootScreen.Feedback, Unit> {
    private val componentClass: Class<ApplicationComponent> = ApplicationComponent::class.java

    override fun invoke(
        feedbackFlow: FeedbackComponentHolder,
        feedbackScreen: MenuRootScreen.Feedback
    ) {
        val feedbackScreenData =
            FeedbackData(feedbackScreen.defaultFeedbackSubject, feedbackScreen.desiredSubjectName)

        val applicationComponent =
            ComponentLocator.findComponent(ComponentRegistryProvider.registry(), componentClass) as ParentComponent
        val feedbackComponent = FeedbackComponentImpl(feedbackScreenData, applicationComponent)
        feedbackFlow.feedbackComponent = feedbackComponent
        FeedbackInjector.instance.setSupplier(FeedbackComponentSupplier(feedbackComponent))
    }
}
