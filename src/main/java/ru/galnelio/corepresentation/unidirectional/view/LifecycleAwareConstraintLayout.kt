/*
 * Gives a ConstraintLayout its own lifecycle, so controllers registered on it follow the view
 * rather than a screen. Attaching to the window dispatches ON_START and detaching dispatches
 * ON_STOP. Pause, resume and destroy come from the LifecycleCallbacks methods, and in this class
 * ON_DESTROY is sent only from onDestroy. When the subclass is a StatefulComponent, its component
 * lifecycle from ComponentManager is attached before ON_START is sent and detached after
 * ON_DESTROY is sent.
 */
package ru.galnelio.corepresentation.unidirectional.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.ComponentManager
import unnamed.ComponentObserver
import unnamed.Lifecycle
import unnamed.LifecycleAttacher
import unnamed.LifecycleCallbacks
import unnamed.LifecycleEvent
import unnamed.LifecycleOwner
import unnamed.RegistryLifecycleOwner
import unnamed.StatefulComponent

abstract class LifecycleAwareConstraintLayout : ConstraintLayout, LifecycleOwner, LifecycleCallbacks {

    private lateinit var viewLifecycleOwner: RegistryLifecycleOwner
    private var componentLifecycle: LifecycleAttacher? = null

    /**
     * Looked up on first use and then cached. For a view that is not a StatefulComponent, the
     * value stays null and the cast is tried again on each access.
     */
    private val componentOwnerLifecycle: ComponentObserver?
        get() {
            if (componentLifecycle == null) {
                componentLifecycle = (this as? StatefulComponent<*>)?.let { ComponentManager.instance.lifecycleOf(it) }
            }
            return componentLifecycle
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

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
     * Accepts only BaseLifecycleAwareViewController instances, which react to the ON_START,
     * ON_STOP and ON_DESTROY events that this view sends.
     */
    fun addObserver(observer: BaseLifecycleAwareViewController<*, *, *>) {
        viewLifecycleOwner.registry.addObserver(observer)
    }
}
