package unnamed

import android.content.Context
import android.os.Bundle
import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * FragmentLifecycleCallbacks that registers itself on every child fragment manager, so the whole fragment tree is covered.
 * For StatefulComponent fragments it hands over their state on attach and invokes [ComponentCallback.process]
 * on attach in aggressive mode and when the fragment is finally detached.
 */
internal class ComponentFragmentLifecycleCallbacks(
    private val componentCallback: ComponentCallback,
    private val componentCreationMode: ComponentCreationMode
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Set once a fragment's activity is recreated from saved state and cleared again on start or
     * resume.
     */
    private val wasActivityCreated = AtomicBoolean(false)

    override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState)
        // Only a restore from saved state counts; a fresh creation leaves the flag unchanged.
        if (savedInstanceState != null) {
            wasActivityCreated.set(true)
        }
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is StatefulComponent<*>) {
            // In aggressive mode the component is processed on the first attach, but not while a
            // restore from saved state is in progress.
            if (!wasActivityCreated.get() && componentCreationMode == ComponentCreationMode.AGGRESSIVE) {
                componentCallback.process(f)
            }
            // State is handed over on every attach, after any processing, so the fragment gets the
            // current value.
            f.setStatefulComponentState(componentCallback.stateFor(f))
        }
        // Child fragments get their own callbacks, non-recursive, so each level of the tree
        // registers its children once.
        f.childFragmentManager.registerFragmentLifecycleCallbacks(
            ComponentFragmentLifecycleCallbacks(componentCallback, componentCreationMode),
            false
        )
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        super.onFragmentDetached(fm, f)
        var parent = f.parentFragment
        var isParentRemoving = false

        // Stops at the first parent that is being removed; otherwise it walks up to the root.
        while (!isParentRemoving && parent != null) {
            isParentRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        if (f is StatefulComponent<*>) {
            // While the activity is finishing, the component is processed once unless the detach
            // comes from a restore, and nothing further runs.
            if (f.activity?.isFinishing == true) {
                if (!wasActivityCreated.get())
                    componentCallback.process(f)
                return
            }
            // A detach during a restore only clears the flag; the component stays.
            if (wasActivityCreated.get()) {
                wasActivityCreated.set(false)
                return
            }
            /**
             * The host Activity stays alive here, so the component can go once the fragment
             * itself or one of its parents is being removed.
             */
            if (f.isRemoving || isParentRemoving) {
                componentCallback.process(f)
            }
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)
        wasActivityCreated.set(false)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        wasActivityCreated.set(false)
    }
}

/** Hands a StatefulComponent owner its [state] (its component). */
@Suppress("UNCHECKED_CAST")
private fun StatefulComponent<*>.setStatefulComponentState(state: Any) =
    (this as StatefulComponent<Any?>).setState2(state)

/**
 * Hands the screens their components from [componentCallback] (the registry of the components):
 * an activity that is a StatefulComponent gets its component while it is created, before its own
 * onCreate goes on, and drops it when it finishes; the fragments of each FragmentActivity get
 * theirs from [ComponentFragmentLifecycleCallbacks]. The application registers one instance.
 */
class ComponentActivityLifecycleCallbacks(
    private val componentCallback: ComponentCallback,
    private val componentCreationMode: ComponentCreationMode
) : Application.ActivityLifecycleCallbacks {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is StatefulComponent<*>) {
            (activity as StatefulComponent<Any?>).setState2(componentCallback.stateFor(activity))
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                ComponentFragmentLifecycleCallbacks(componentCallback, componentCreationMode),
                false
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A re-created activity (configuration change) keeps its component; one that finishes
        // drops it.
        if (activity is StatefulComponent<*> && activity.isFinishing) {
            componentCallback.process(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
