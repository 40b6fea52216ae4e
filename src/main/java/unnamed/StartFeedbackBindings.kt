package unnamed

import javax.inject.Provider

/** The feedback screens' output (SwitchingProvider11 1): back and the list of subjects, on the app's router; one for the app. */
val ApplicationComponentImpl.feedbackOutputProvider: Provider<FeedbackOutput>
    get() = Provider { scoped("feedbackOutput") { FeedbackCoordinator(getRouter()) } }
