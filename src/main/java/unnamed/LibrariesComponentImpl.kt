package unnamed

import ru.garrotor.fedfeatureaboutapp.libraries.internal.viewcontroller.LibrariesViewController

/**
 * The libraries screen's component, built on the application component: the screen's store under
 * its view controller, reading the list from the app's assets; leaving the screen goes back over the app's router.
 */
class LibrariesComponentImpl(private val appComponent: ApplicationComponentImpl) : LibrariesComponent {

    override fun viewController(): LibrariesViewController =
        LibrariesViewController(LibrariesStore(appComponent.getRouter(), appComponent.getErrorHandler(), appComponent.getContext().assets))
}
