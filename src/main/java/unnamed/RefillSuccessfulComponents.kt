package unnamed

/**
 * Holds the refill success screen's component: the screen runs the initializer that the app has
 * installed ([initializer]) with whether closing leads back to the main screen; the initializer
 * sets [component], which the screen then reads.
 */
object RefillSuccessfulComponents {

    @Volatile
    var initializer: ((RefillSuccessfulComponents, Boolean) -> Unit)? = null

    lateinit var component: RefillSuccessfulComponent
}
