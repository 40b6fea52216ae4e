/*
 * Holds the current navigator. Commands waiting in pendingCommands are applied in order as soon as
 * a navigator is set.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class NavigatorHolder : NavigatorOwner {
    var navigator: Navigator? = null
        private set
    val handler = Handler(Looper.getMainLooper())
    val pendingCommands = mutableListOf<Array<out NavigationCommand>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        pendingCommands.forEach { navigator.applyCommands(it) }
        // Clearing the queue stops a later navigator from replaying the same commands.
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }
}
