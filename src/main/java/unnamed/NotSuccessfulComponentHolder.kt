package unnamed

/**
 * Holds the payment failure screen's component: the screen runs the initializer that the app has
 * installed ([initialization]), which sets [componentNot], then reads it.
 */
object NotSuccessfulComponentHolder {

    /** Holds the app's initializer that builds the component. */
    class Initialization {
        @Volatile
        var initializer: ((NotSuccessfulComponentHolder) -> Unit)? = null
    }

    @JvmField
    val initialization = Initialization()

    lateinit var componentNot: NotSuccessfulComponent
}
