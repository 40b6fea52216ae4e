package unnamed

import android.content.IntentFilter

/**
 * The app's router: the screens post their navigation to it, and its command queue
 * ([navigatorHolder]) hands the commands to the navigator that the main activity attaches.
 *
 * Its base class also serves broadcast receivers and code scanners; a router listens to no
 * broadcast (no intent filter) and has no code to read or decode.
 */
class AppRouter : Router3() {

    /** The queue that this router posts to, where the activity sets its navigator. */
    val navigatorHolder: NavigatorHolder
        get() = first as NavigatorHolder

    override fun createIntentFilter(): IntentFilter? = null

    override fun getCode(): Int = throw UnsupportedOperationException("A router has no code")

    override fun process() = throw UnsupportedOperationException("A router processes no broadcast")

    override fun decode(): String = throw UnsupportedOperationException("A router decodes nothing")

    companion object {
        @JvmStatic
        val instance: AppRouter = AppRouter()
    }
}
