package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureaccount.account.internal.presentation.viewcontroller.ProfileViewController

/**
 * The profile screen's component: the screen takes its view controller from it, and its error
 * handling from the app component that the profile component was built in.
 */
interface ProfileComponent {
    val viewControllerProvider: Provider<ProfileViewController>
    val appComponent: AppComponent
}
