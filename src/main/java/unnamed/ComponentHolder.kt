package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the payment screen's component (PaymentFragment, a [ScreenComponentFactory]): the
 * screen runs the factory that the app has set ([componentFactory]), when set, on [component], then
 * reads the component that it built there.
 */
object ComponentHolder {

    @JvmField
    val componentFactory = AtomicReference<((Holder) -> Unit)?>(null)

    @JvmField
    val component = Holder()

    /** Holds the screen's component once the factory has built it. */
    class Holder {
        lateinit var component: Any
    }
}
