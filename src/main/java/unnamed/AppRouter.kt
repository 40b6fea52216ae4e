package unnamed

/**
 * The app's router: the screens post their navigation to it, and its command queue
 * ([navigatorHolder]) hands the commands to the navigator that the main activity attaches.
 */
class AppRouter : Router3() {

    /** The queue that this router posts to, where the activity sets its navigator. */
    val navigatorHolder: NavigatorHolder
        get() = first as NavigatorHolder

    companion object {
        @JvmStatic
        val instance: AppRouter = AppRouter()
    }
}
