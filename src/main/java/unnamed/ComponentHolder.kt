package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the payment screen's component (PaymentFragment, a [ScreenComponentFactory]): the
 * screen runs the factory ([componentFactory]) on [component], then reads the component that it
 * built there. The factory builds a new [ScreenComponentFactory] over the application component (the
 * payment's [PaymentDependencies]) for each payment screen.
 */
object ComponentHolder {

    @JvmField
    val componentFactory = AtomicReference<((Holder) -> Unit)?>({ holder: Holder ->
        holder.component = ScreenComponentFactory(ScreenModule(), ComponentStore.getApplicationComponent() as PaymentDependencies)
    })

    @JvmField
    val component = Holder()

    /** Holds the screen's component once the factory has built it. */
    class Holder {
        lateinit var component: Any
    }
}
