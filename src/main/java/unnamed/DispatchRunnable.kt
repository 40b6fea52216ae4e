/*
 * Posts or runs work in one of two modes, chosen by the constructor. Mode 0 hands one
 * LifecycleEvent to a LifecycleRegistry once only: setting done afterwards turns later runs into
 * no-ops. Mode 1 polls the swipe behavior's drag helper. While settling continues, it posts itself
 * again for the next animation frame. Once settling stops, it calls the listener's onDismiss only
 * if the constructor's flag was true.
 */
package unnamed

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior

internal class DispatchRunnable : Runnable {
    val mode: Int
    /**
     * target and subject swap roles by mode: event and registry in mode 0, behavior and view in
     * mode 1.
     */
    val target: Any
    val subject: Any
    var done: Boolean = false

    constructor(
        registry: LifecycleRegistry,
        event: LifecycleEvent
    ) {
        this.mode = 0
        this.done = false
        this.subject = registry
        this.target = event
    }

    constructor(
        behavior: SwipeDismissBehavior<*>,
        view: View,
        x: Boolean
    ) {
        this.mode = 1
        this.target = behavior
        this.subject = view
        this.done = x
    }

    override fun run() {
        if (this.mode != 0) {
            val b = target as SwipeDismissBehavior<*>
            val detector = b.viewDragHelper
            if (detector != null && detector.continueSettling()) {
                val view = subject as View
                val property = ViewPropertyMap.animatorMap
                ViewAnimations.postOnAnimation(vp, this)
            } else {
                if (done) {
                    val l = b.listener
                    l?.onDismiss(subject as View)
                }
            }
        } else if (!done) {
            (subject as LifecycleRegistry).handleLifecycleEvent(target as LifecycleEvent)
            done = true
        }
    }
}
