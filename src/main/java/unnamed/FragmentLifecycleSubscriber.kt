/*
 * Keeps one fragment lifecycle callback, built from the host given at construction together with
 * the first FragmentActivity that is subscribed. It registers that callback on the support
 * fragment manager of each FragmentActivity it is handed. unsubscribe removes it again, and any
 * other activity is ignored.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback

/** Registers a fragment lifecycle callback (made once, for the host) on each FragmentActivity subscribed. */
class FragmentLifecycleSubscriber : ActivitySubscriber {
    var source: Any? = null
    var target: Any? = null

    constructor(host: ActivityCallbackHost) {
        this.source = host
    }

    final override fun subscribe(activity: Activity) {
        if (activity is FragmentActivity) {
            // The callback is built only once, so every later activity shares the callback created
            // with the first activity.
            if (this.target == null) {
                this.target = FragmentLifecycleCallback(this.source as ActivityCallbackHost,
                    activity)
            }

            val supportFragmentManager = activity.supportFragmentManager
            // Unregistering first means subscribing the same activity twice does not register the
            // callback twice. Passing false limits it to fragments of that manager, not nested
            // child fragments.
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this.target as FragmentManager.FragmentLifecycleCallbacks)
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                this.target as FragmentManager.FragmentLifecycleCallbacks, false)
        }

    }

    final override fun unsubscribe(activity: Activity) {
        // The target stays null until a FragmentActivity has been subscribed, so until then there
        // is nothing to remove.
        if (activity is FragmentActivity && this.target != null) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this.target as FragmentManager.FragmentLifecycleCallbacks)
        }

    }
}
