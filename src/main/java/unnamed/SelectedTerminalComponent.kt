package unnamed

import javax.inject.Provider

/**
 * The selected terminal panel's component, held by SelectedTerminalComponentProvider: it gives the
 * panel its view controller.
 */
interface SelectedTerminalComponent {
    val viewControllerProvider: Provider<*>
}
