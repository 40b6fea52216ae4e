/*
 * Cancels a back-press callback's registration. It removes the callback from dispatcher.b, clears
 * dispatcher.c if it holds that callback, detaches this handle from the callback, then runs the
 * callback's cancel hook once and clears it.
 */
package unnamed

class OnBackPressedCancellable(val dispatcher: androidx.activity.b, val onBackPressedCallback: BackPressedHandler) : CancellableHandle {
    override fun cancel() {
        dispatcher.b.remove(onBackPressedCallback)
        if (dispatcher.c == onBackPressedCallback) {
            dispatcher.c = null
        }
        onBackPressedCallback.removeCancellable(this)
        val function0 = onBackPressedCallback.cancelCallback
        if (function0 != null) {
            function0.invoke()
        }
        // Clearing after the call means a second cancel() finds no hook to run.
        onBackPressedCallback.cancelCallback = null
    }
}
