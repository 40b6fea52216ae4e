package unnamed

import javax.inject.Provider

/**
 * The add-document screen's component: the screen takes its view controller (an
 * AddDocumentViewController) from it, and its error handling from the app component that it was
 * built in.
 */
interface ViewComponentHolder {
    val viewController: Provider<*>
    val appComponent: AppComponent
}
