/*
 * Turns a RelativeLayout into a lifecycle owner. ON_START and ON_STOP come from window attach and
 * detach, while ON_PAUSE, ON_RESUME and ON_DESTROY come only from the LifecycleCallbacks methods.
 * A StatefulComponent subclass has its component lifecycle from ComponentManager attached ahead of
 * ON_START and detached after ON_DESTROY. Observers register through getLifecycle.
 */
package ru.galnelio.corepresentation.unidirectional.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import unnamed.ComponentManager
import unnamed.ComponentObserver
import unnamed.Lifecycle
import unnamed.LifecycleAttacher
import unnamed.LifecycleCallbacks
import unnamed.LifecycleEvent
import unnamed.LifecycleOwner
import unnamed.RegistryLifecycleOwner
import unnamed.StatefulComponent

abstract class LifecycleAwareRelativeLayout : RelativeLayout, LifecycleOwner, LifecycleCallbacks {

    private lateinit var viewLifecycleOwner: RegistryLifecycleOwner
    private var componentLifecycle: LifecycleAttacher? = null

    /**
     * The only constructor requires both attrs and a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        viewLifecycleOwner = RegistryLifecycleOwner(this)
    }

    override fun getLifecycle(): Lifecycle {
        return viewLifecycleOwner.registry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getComponentOwnerLifecycle()?.attach()
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_START)
    }

    override final fun onDestroy() {
        viewLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY)
        getComponentOwnerLifecycle()?.detach()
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
     * Cached after the first successful lookup. For a view that is not a StatefulComponent, it
     * returns null on every call.
     */
    private fun getComponentOwnerLifecycle(): ComponentObserver? {
        if (componentLifecycle == null) {
            componentLifecycle = (this as? StatefulComponent<*>)?.let { ComponentManager.instance.lifecycleOf(it) }
        }
        return componentLifecycle
    }

}
