package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The provider of the notification alarm receiver's component: the receiver runs [initializer],
 * when set, on [instance] before it reads the component. The feedback subjects screen's component
 * holds the application component in one of its own.
 */
class AppComponentHolder() {

    var component: Any? = null

    companion object {
        @JvmField
        val initializer = AtomicReference<((AppComponentHolder) -> Unit)?>(null)

        @JvmField
        val instance = AppComponentHolder()
    }
}
