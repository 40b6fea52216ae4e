package unnamed

/**
 * Keeps the news list screen's component: the screen runs the initializer that the app has
 * installed ([initialization]), which sets [component], then reads it.
 */
internal object NewsComponentHolder {

    val initialization = Initialization()

    lateinit var component: NewsComponent

    class Initialization {
        @Volatile
        var initializer: ((NewsComponentHolder) -> Unit)? = null
    }
}
