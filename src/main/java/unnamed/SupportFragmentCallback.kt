package unnamed

import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment

/**
 * Binds a fragment to one of two dispatches, chosen by index when the callback is created.
 */
internal class SupportFragmentCallback(
    private val fragment: SupportFragment,
    private val index: Int,
) : Function0<Unit> {

    override fun invoke() {
        // index 0 dispatches the primary action, any other index the secondary one
        when (index) {
            // The view controller is looked up on each invocation and not cached.
            0 -> fragment.getViewController().dispatch(SupportPrimaryAction)
            else -> fragment.getViewController().dispatch(SupportSecondaryAction)
        }
    }
}
