package unnamed

import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view.RefillSuccessfulFragment

/** The refill success screen's component: it injects the screen's dependencies into its fragment. */
interface RefillSuccessfulComponent {
    fun inject(fragment: RefillSuccessfulFragment)
}
