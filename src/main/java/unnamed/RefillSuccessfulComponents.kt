package unnamed

/**
 * Holds the refill success screen's component: the screen runs the initializer that the app has
 * installed ([initializer]) with whether closing leads back to the main screen; the initializer
 * sets [component], which the screen then reads.
 */
object RefillSuccessfulComponents {

    /** The factory that ParkingApplication hands [PaymentResultComponentProvider] (ComponentConfigLambda 7). */
    val initializer: ((RefillSuccessfulComponents, Boolean) -> Unit)?
        get() = PaymentResultComponentProvider.dependencies

    lateinit var component: RefillSuccessfulComponent
}
