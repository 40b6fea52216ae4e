package unnamed

import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view.LostTicketFragment
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.viewcontroller.LostTicketViewController

/**
 * The lost-ticket screen's component (ComponentInstaller 20): built on the application component
 * ([dependencies]); it gives the screen its view controller, whose store only answers the back
 * action by leaving the screen, and the resource manager.
 */
internal class LostTicketComponentImpl(
    val module: EditVehicleFactoryArgs,
    val dependencies: LostTicketDependencies
) : LostTicketComponent {

    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** The screen's way out: back closes it through the app router. */
    val output: LostTicketOutput = object : LostTicketOutput {
        override fun back() {
            appComponent.getRouter().exit()
        }
    }

    fun store(): LostTicketStore =
        LostTicketStore(ScreenReducers(18), appComponent.getErrorHandler(), listOf(BackBindActionSource(output)))

    override fun injectTo(fragment: LostTicketFragment) {
        fragment.viewController = LostTicketViewController(store())
        fragment.resourceManager = appComponent.getResourceManager()
    }
}
