/*
 * Makes a FrameLayout a lifecycle owner whose events follow the view instead of its screen. The
 * window attach and detach callbacks send ON_START and ON_STOP. ON_PAUSE, ON_RESUME and ON_DESTROY
 * are sent only when the LifecycleCallbacks methods are called. A subclass that is a
 * StatefulComponent also has its component lifecycle attached just before ON_START and detached
 * just after ON_DESTROY. Observers are added through getLifecycle.
 */
package ru.galnelio.corepresentation.unidirectional.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import unnamed.ComponentManager
import unnamed.ComponentObserver
import unnamed.Lifecycle
import unnamed.LifecycleAttacher
import unnamed.LifecycleCallbacks
import unnamed.LifecycleEvent
import unnamed.LifecycleOwner
import unnamed.RegistryLifecycleOwner
import unnamed.StatefulComponent

abstract class LifecycleAwareFrameLayout : FrameLayout, LifecycleOwner, LifecycleCallbacks {

    private lateinit var viewLifecycleOwner: RegistryLifecycleOwner
    private var componentLifecycle: LifecycleAttacher? = null

    /**
     * Together, the two constructors allow inflation from XML, with or without a default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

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
     * Fetched from ComponentManager once and kept afterwards. A view that is not a
     * StatefulComponent gets null each time, and the lookup repeats on every call.
     */
    private fun getComponentOwnerLifecycle(): ComponentObserver? {
        if (componentLifecycle == null) {
            componentLifecycle = (this as? StatefulComponent<*>)?.let { ComponentManager.instance.lifecycleOf(it) }
        }
        return componentLifecycle
    }

}
