/*
 * Adds a lifecycle of its own to a LinearLayout. Window attach and detach become ON_START and
 * ON_STOP. ON_PAUSE, ON_RESUME and ON_DESTROY arrive only through the LifecycleCallbacks methods.
 * If the subclass is a StatefulComponent, the component lifecycle that ComponentManager returns
 * for it is attached before ON_START and detached after ON_DESTROY. This keeps the component in
 * place around every event that observers receive.
 */
package ru.galnelio.corepresentation.unidirectional.view

import android.content.Context
import android.widget.LinearLayout

import unnamed.ComponentManager
import unnamed.ComponentObserver
import unnamed.Lifecycle
import unnamed.LifecycleAttacher
import unnamed.LifecycleCallbacks
import unnamed.LifecycleEvent
import unnamed.LifecycleOwner
import unnamed.RegistryLifecycleOwner
import unnamed.StatefulComponent

abstract class LifecycleAwareLinearLayout : LinearLayout, LifecycleOwner, LifecycleCallbacks {

    private lateinit var viewLifecycleOwner: RegistryLifecycleOwner
    private var componentLifecycle: LifecycleAttacher? = null

    /**
     * Resolved lazily and cached. For a view that is not a StatefulComponent, the cached value
     * stays null, so the cast runs again on each read.
     */
    private val componentOwnerLifecycle: ComponentObserver?
        get() {
            if (componentLifecycle == null) {
                componentLifecycle = (this as? StatefulComponent<*>)?.let { ComponentManager.instance.lifecycleOf(it) }
            }
            return componentLifecycle
        }

    /**
     * The only constructor takes just a Context, so this view is built from code.
     */
    constructor(context: Context) : super(context)

    init {
        viewLifecycleOwner = RegistryLifecycleOwner(this)
    }

    override fun getLifecycle(): Lifecycle {
        return viewLifecycleOwner.registry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        componentOwnerLifecycle?.attach()
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_START)
    }

    override final fun onDestroy() {
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY)
        componentOwnerLifecycle?.detach()
    }

    override final fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP)
    }

    override final fun onPause() {
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE)
    }

    override final fun onResume() {
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME)
    }

    /**
     * Only BaseLifecycleAwareViewController instances can be registered through this method.
     */
    fun addObserver(observer: BaseLifecycleAwareViewController<*, *, *>) {
        viewLifecycleOwner.registry.addObserver(observer)
    }
}
