package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.viewcontroller.EmailChangeViewController

/**
 * The email change screen's component: the screen takes its view controller from it, and its error
 * handling from the app component that it was built in.
 */
interface EmailChangeComponent {
    val viewControllerProvider: Provider<EmailChangeViewController>
    val appComponent: AppComponent
}
