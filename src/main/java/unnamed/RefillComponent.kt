package unnamed

import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment

/** The refill screen's component: it injects the screen's dependencies into its fragment. */
interface RefillComponent {
    fun inject(fragment: RefillFragment)
}
