package unnamed

import javax.inject.Provider

import ru.garrotor.featuresearch.internal.presentation.viewcontroller.SearchViewController

/**
 * The search screen's component: it gives the screen its view controller, and its dependencies
 * (the app component) the error handler.
 */
internal class SearchComponentImpl(
    val dependencies: Any,
    val searchViewControllerProvider: Provider<SearchViewController>
) : SearchComponent
