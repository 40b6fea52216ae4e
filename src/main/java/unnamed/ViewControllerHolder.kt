package unnamed

import javax.inject.Provider

/** A screen's component as the settings screens read it after their cast: the provider of the screen's view controller. */
interface ViewControllerHolder {
    val persistentViewController: Provider<*>
}
