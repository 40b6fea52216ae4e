package unnamed

import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.store.sideeffect.ExitScreenSideEffect
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.viewcontroller.SuccessfulViewController

/**
 * The successful payment screen's component, set on [SuccessfulComponentProvider] by the initializer
 * that ParkingApplication installs: each view controller gets a new store as SwitchingProvider8's
 * successful branch builds it (collapsed, BooleanToggleReducer, the exit side effect), whose exit goes
 * to the app's one successful presenter, the one that opened the screen and keeps its message.
 */
class SuccessfulComponentImpl(private val app: ApplicationComponentImpl) : SuccessfulComponent {

    override fun internalViewController(): SuccessfulViewController = SuccessfulViewController(
        ToggleStore(ToggleState(false), BooleanToggleReducer(), app.getErrorHandler(), listOf(ExitScreenSideEffect(app.successfulPresenter)))
    )

    companion object {
        /** What ParkingApplication installs as [SuccessfulComponentProvider.initializer]. */
        @JvmField
        val initializer: (SuccessfulComponentProvider) -> Unit = {
            it.component = SuccessfulComponentImpl(ComponentStore.getApplicationComponent() as ApplicationComponentImpl)
        }
    }
}
