/*
 * Forwards a back gesture to its target: mode 0 calls the target as a Kotlin no-argument function,
 * and any other mode runs it as a Runnable.
 */
package unnamed

import android.window.OnBackInvokedCallback

import kotlin.jvm.functions.Function0

class BackInvokedAdapter(
    private val target: Any,
    private val mode: Int
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (mode) {
            0 -> {
                val callback = target as Function0<*>
                callback.invoke()
            }
            else -> {
                val runnable = target as Runnable
                runnable.run()
            }
        }
    }
}
