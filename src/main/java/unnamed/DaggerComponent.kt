package unnamed

import javax.inject.Provider

/**
 * A panel's component as the panel reads it: it gives the panel's view controller (the selected
 * parkomat panel).
 */
interface DaggerComponent {
    fun getViewControllerProvider(): Provider<*>
}
