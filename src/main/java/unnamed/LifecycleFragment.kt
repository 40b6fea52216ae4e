/*
 * Relays a fragment's lifecycle callbacks as LifecycleEvent values to the host activity through
 * LifecycleDispatcher, on Android versions below Q only. When a LifecycleOwnerHolder is attached,
 * onResume and onStart also update its owner before the event is dispatched, and onDestroy
 * detaches it after dispatching.
 */
package unnamed

import android.app.Fragment
import android.os.Build
import android.os.Bundle

class LifecycleFragment : Fragment() {

    @JvmField var lifecycleObserver: LifecycleOwnerHolder? = null

    fun dispatchLifecycle(c: LifecycleEvent) {
        with(c) {
            // On API 29 and later nothing is dispatched from here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                LifecycleDispatcher.dispatch(activity, c)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dispatchLifecycle(LifecycleEvent.ON_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatchLifecycle(LifecycleEvent.ON_DESTROY)
        lifecycleObserver = null
    }

    override fun onPause() {
        super.onPause()
        dispatchLifecycle(LifecycleEvent.ON_PAUSE)
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver?.let {
            it.owner.activityResumed()
        }
        dispatchLifecycle(LifecycleEvent.ON_RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleObserver?.let {
            val owner = it.owner
            // The first started activity after a stop re-sends ON_START.
            if (++owner.startedCounter == 1 && owner.stopSent) {
                owner.registry.handleEvent(LifecycleEvent.ON_START)
                owner.stopSent = false
            }
        }
        dispatchLifecycle(LifecycleEvent.ON_START)
    }

    override fun onStop() {
        super.onStop()
        dispatchLifecycle(LifecycleEvent.ON_STOP)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
