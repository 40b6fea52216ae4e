package unnamed

import javax.inject.Provider

/**
 * The full name screen's component: the screen takes its view controller (an
 * EditFullNameViewController) from it, and its error handling from the app component that it was
 * built in.
 */
interface EditFullNameComponent {
    val viewControllerProvider: Provider<*>
    val appComponent: AppComponent
}
