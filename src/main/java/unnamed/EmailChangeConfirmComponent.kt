package unnamed

import javax.inject.Provider

/**
 * The email confirmation screen's component: the screen takes its view controller (an
 * EmailChangeConfirmViewController) from it.
 */
interface EmailChangeConfirmComponent {
    val viewControllerProvider: Provider<*>
}
