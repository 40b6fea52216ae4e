package unnamed

/**
 * Holds the payment success screen's component: the screen runs the initializer that the app has
 * installed ([initializer]) on [instance], which sets [component], then reads it.
 */
class SuccessfulComponentProvider private constructor() {

    lateinit var component: SuccessfulComponent

    companion object {
        @Volatile
        @JvmStatic
        var initializer: ((SuccessfulComponentProvider) -> Unit)? = null

        @JvmField
        val instance = SuccessfulComponentProvider()
    }
}
