package unnamed

import javax.inject.Provider

/**
 * The documents screen's component: the screen takes its view controller (a
 * DocumentsViewController) from it, and its error handling from the app component that it was
 * built in.
 */
interface FragmentComponent {
    val viewControllerProvider: Provider<*>
    val appComponent: AppComponent
}
