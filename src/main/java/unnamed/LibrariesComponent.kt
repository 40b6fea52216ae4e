package unnamed

import ru.garrotor.fedfeatureaboutapp.libraries.internal.viewcontroller.LibrariesViewController

/**
 * The third-party libraries screen's component, as the screen (LibrariesFragment) reads it: its
 * view controller ([LibrariesComponentImpl]).
 */
interface LibrariesComponent {
    fun viewController(): LibrariesViewController
}
