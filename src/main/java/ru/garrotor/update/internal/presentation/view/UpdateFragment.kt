/*
 * Shows the update prompt. The fragment gets its component from UpdateFeature's holder and reads
 * the PlayUpdateManager from that component's update config provider. Once the view exists, clicks
 * on the update button go through a Throttler built with 1000, then ask the manager for an app
 * update with request code defaultCode. updateManager is lateinit, so setComponentState or
 * injection must set it before any click.
 */
package ru.garrotor.update.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ComponentKeys
import unnamed.FragmentUpdateBinding
import unnamed.SharedUtils
import unnamed.StatefulComponent
import unnamed.Throttler
import unnamed.UpdateComponentState
import unnamed.PlayUpdateManager
import unnamed.UpdateFeature

internal class UpdateFragment : BaseFragment<FragmentUpdateBinding>(), StatefulComponent<UpdateComponentState> {
    override val componentState: UpdateComponentState
        get() {
            // Runs the registered initializer, if any, before the component is read
            UpdateFeature.componentInitializer.get()?.invoke(UpdateFeature.componentHolder)
            return UpdateFeature.componentHolder.component
        }

    override fun setComponentState(state: UpdateComponentState) {
        // The casts assume the app component is an AppComponentImpl and that the provider returns
        // a PlayUpdateManager; if either is false, a ClassCastException is thrown here.
        val manager = (state.appComponent as AppComponentImpl).updateConfigProvider.get() as PlayUpdateManager
        SharedUtils.checkProvided(manager)
        updateManager = manager
    }

    companion object {
        const val defaultCode = 0
    }

    @Inject
    internal lateinit var updateManager: PlayUpdateManager


    internal val clickThrottle = Throttler(1000)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        val binding = binding()
        // The safe calls mean that when no binding exists, no listener is set and the button does
        // nothing.
        binding?.btnUpdate?.setOnClickListener { clickThrottle { onUpdateClicked() } }
    }

    override fun getRootView(): View? =
        binding?.getRoot()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentUpdateBinding {
        return FragmentUpdateBinding.inflate(inflater, parent, false)
    }

    private fun binding(): FragmentUpdateBinding? = super.binding as FragmentUpdateBinding?

    override fun getComponentKey(): String {
        return ComponentKeys.keyFor(this)
    }

    private fun onUpdateClicked() {
        updateManager.requireAppUpdate(requireActivity(), true, defaultCode)
    }
}
