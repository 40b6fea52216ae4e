package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.actionsource.GetFeedbackSubjectsActionSource
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.bindactionsource.ExitFeedbackSubjectBindActionSource
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.viewcontroller.FeedbackSubjectViewController

/**
 * The feedback subject screen's component, as the screen reads it: the holder of the application
 * component (its error handler) and the provider of the screen's view controller.
 */
class FeedbackSubjectsComponent(
    @JvmField val appComponentHolder: AppComponentHolder,
    @JvmField val viewControllerProvider: Provider<*>,
) {
    companion object {
        /**
         * What ParkingApplication installs on [FeedbackSubjectsComponents]: the subjects screen's store
         * (SwitchingProvider7 8: back, the server's subjects with [selectedSubjectTitle] marked, and the
         * picked subject sent through the open feedback screen's relay) over the application component.
         */
        val factory: (String) -> FeedbackSubjectsComponent = { selectedSubjectTitle ->
            val app = ComponentStore.getApplicationComponent() as ApplicationComponentImpl
            lateinit var component: FeedbackSubjectsComponent
            component = FeedbackSubjectsComponent(AppComponentHolder().apply { this.component = app }, Provider {
                val store = SwitchingProvider7<FeatureStore>(
                    component,
                    Provider { ExitFeedbackSubjectBindActionSource(app.feedbackOutputProvider.get()) },
                    Provider {
                        GetFeedbackSubjectsActionSource(
                            app.getResourceManager(),
                            GetFeedbackSubjectsUseCase(app.feedbackProvider.get()),
                            selectedSubjectTitle
                        )
                    },
                    Provider { FeedbackSubjectStore((FeedbackInjector.instance.getComponent() as FeedbackComponentImpl).routerProvider.get() as FeedbackSubjectActionRepository) },
                    Provider { app.getErrorHandler() },
                    8
                ).get()
                FeedbackSubjectViewController(store)
            })
            component
        }
    }
}
