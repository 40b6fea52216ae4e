package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.viewcontroller.NotSuccessfulViewController

/** The payment failure screen's component: it gives the screen its view controller. */
interface NotSuccessfulComponent {
    val notSuccessfulViewControllerProvider: Provider<NotSuccessfulViewController>
}
