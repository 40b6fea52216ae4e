package unnamed

import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.viewcontroller.SuccessfulViewController

/** The payment success screen's component: it gives the screen its view controller. */
interface SuccessfulComponent {
    fun internalViewController(): SuccessfulViewController
}
