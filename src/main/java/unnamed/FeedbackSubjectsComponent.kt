package unnamed

import javax.inject.Provider

/**
 * The feedback subject screen's component, as the screen reads it: the holder of the application
 * component (its error handler) and the provider of the screen's view controller.
 */
class FeedbackSubjectsComponent(
    @JvmField val appComponentHolder: AppComponentHolder,
    @JvmField val viewControllerProvider: Provider<*>,
)
