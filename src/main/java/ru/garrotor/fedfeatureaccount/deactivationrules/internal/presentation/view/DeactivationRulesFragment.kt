/*
 * Hosts the deactivation rules screen. It builds its component from the feature holder and takes
 * the view controller from it. In onCreate it registers that controller as a lifecycle observer.
 * The toolbar arrow forwards to the activity's back press, and the fragment's own back handling
 * dispatches BackAction to the controller.
 */
package ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.viewcontroller.DeactivationRulesViewController

import unnamed.StateRenderer
import unnamed.BackPressHandler
import unnamed.BaseFragment
import unnamed.ComponentOwner
import unnamed.DeactivationRulesAction
import unnamed.DeactivationRulesBinding
import unnamed.DeactivationRulesComponent
import unnamed.DeactivationRulesFeature
import unnamed.DeactivationRulesState
import unnamed.R
import unnamed.StatefulComponent
import unnamed.getClassName

internal class DeactivationRulesFragment :
    BaseFragment<DeactivationRulesBinding>(),
    ComponentOwner, StateRenderer<DeactivationRulesState>,
    BackPressHandler,
    StatefulComponent<DeactivationRulesComponent> {

    @Inject
    lateinit var viewController: DeactivationRulesViewController

    override fun getComponentKey(): String
        = this.getClassName()

    override fun inject(component: DeactivationRulesComponent) {
        // A fresh controller is pulled from the component's provider; this must run before
        // onCreate, which reads the field.
        viewController = component.viewControllerProvider.get()
    }

    // Runs the pending feature initializer, if any, before the component is read
    override fun createComponent(): DeactivationRulesComponent {
        // The safe call skips invocation when take() yields null; the holder's component is
        // returned either way.
        DeactivationRulesFeature.initializer.take()?.invoke(DeactivationRulesFeature.componentHolder)
        return DeactivationRulesFeature.componentHolder.component
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DeactivationRulesBinding {
        // attachToRoot is false, so the parent only supplies layout params and the fragment
        // framework attaches the returned root.
        val placeholderRoot =
            inflater.inflate(R.layout.fragment_deactivation_rules, parent, false)
        return DeactivationRulesBinding.bind(placeholderRoot)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lateinit viewController before injection throws
        // UninitializedPropertyAccessException.
        lifecycle.addObserver(viewController)
    }

    /**
     * Null whenever binding is null.
     */
    override fun getRootView(): View? = binding?.coordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view,
            R.string.profile_deactivating_rules_title_new,
            null,
            R.drawable.ic_arrow_back,
            backClickListener
        )
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as consumed by this fragment.
        viewController.dispatch(DeactivationRulesAction.BackAction)
        return true
    }

    /**
     * This is a property initialised at construction, so it already exists when onViewCreated
     * passes it to setupToolbar; it does nothing once detached from an activity.
     */
    private val backClickListener = View.OnClickListener {
        activity?.onBackPressed()
    }

    override fun renderState(
        state: DeactivationRulesState,
        payload: Any?
    ) {
    }

    companion object {
        fun newInstance(): DeactivationRulesFragment = DeactivationRulesFragment()
    }
}
