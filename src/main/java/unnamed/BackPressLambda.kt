/*
 * Wraps a back-press dispatcher as a no-argument function whose effect depends on switcher. A
 * value of 1 walks the registered callbacks from the end and then clears the dispatcher's
 * in-progress callback. Any other value triggers an ordinary back press through the dispatcher.
 * invoke returns Unit after handleBack has run.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.Lambda

class BackPressLambda(
    dispatcher: OnBackPressedDispatcher,
    switcher: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val dispatcher: OnBackPressedDispatcher = dispatcher
    val switcher: Int = switcher

    override fun invoke(): Unit {
        when (switcher) {
            0 -> handleBack()
            1 -> handleBack()
            else -> handleBack()
        }
        return Unit
    }

    /**
     * Case 1 clears the in-progress callback; the other cases forward to [OnBackPressedDispatcher.onBackPressed].
     */
    fun handleBack() {
        if (switcher == 1) {
            val callbacks = dispatcher.onBackPressedCallbacks
            // Starting the iterator at size places it after the last element, so previous() visits
            // the callbacks from the last registered to the first, and the walk stops at the first
            // enabled one.
            callbacks.listIterator(callbacks.size).let { iterator ->
                // Looks up the last enabled callback; the result is not used
                while (iterator.hasPrevious()) {
                    val callback = iterator.previous() as OnBackPressedCallback
                    if (callback.isEnabled) {
                        break
                    }
                }
            }
            dispatcher.inProgressCallback = null
        } else {
            dispatcher.onBackPressed()
        }
    }
}
