/*
 * Keeps a host's isVisible flag in step with its lifecycle. It is set true on ON_START and false
 * on ON_STOP, and other events leave it unchanged.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StartStopLifecycleObserver(
    private val owner: VisibilityHost
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            owner.isVisible = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.isVisible = false
        }
    }
}
