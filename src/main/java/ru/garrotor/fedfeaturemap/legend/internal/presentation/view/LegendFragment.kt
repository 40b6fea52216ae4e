/*
 * Shows the map legend as a list and surfaces its errors. Injection runs through the component
 * that boundComponent takes from LegendComponentProvider, which fills in the resolver and view
 * controller. The view controller observes the lifecycle from onCreate and gets back presses.
 * render takes a LegendState, shows its failures in the user message view and submits its contents
 * to the adapter that onViewCreated attaches to the list. The toolbar close icon finishes the
 * whole host activity.
 */
package ru.garrotor.fedfeaturemap.legend.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fedfeaturemap.legend.di.LegendComponentProvider
import ru.garrotor.fedfeaturemap.legend.internal.presentation.viewcontroller.LegendViewController
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorResolutionByCase
import unnamed.Fail
import unnamed.IndicatorAdapter
import unnamed.LegendBackPressed
import unnamed.LegendComponent
import unnamed.LegendFragmentBinding
import unnamed.LegendState
import unnamed.R
import unnamed.StatefulComponent
import unnamed.getClassName

internal class LegendFragment : BaseFragment<LegendFragmentBinding>(),
    StatefulComponent<LegendComponent>, ComponentOwner, ComponentKeyProvider {

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    @Inject
    lateinit var viewController: LegendViewController

    val clickListener: View.OnClickListener = View.OnClickListener {
        requireActivity().finish()
    }

    val adapter = IndicatorAdapter()

    override fun render(
        state: Any,
        callback: Any?
    ) {
        state as LegendState
        // Only Fail entries with a non-null error are handled; the resolver's message for each is
        // shown only while the binding exists, otherwise it is dropped.
        state.errors.filterIsInstance<Fail<*>>()
            .mapNotNull { it.error }
            .forEach {
                errorResolutionByCase.handleError(it) { message ->
                    binding?.userMessage?.showMessage(message)
                }
            }

        adapter.submit(state.contents, true)
    }

    override fun inject(component: LegendComponent) {
        component.inject(this)
    }

    override fun boundComponent(): LegendComponent {
        // The initializer, if set, runs on the shared instance before the component is read; if it
        // is null and nothing else set the lateinit component, reading it throws
        // UninitializedPropertyAccessException.
        LegendComponentProvider.componentInitializer?.invoke(LegendComponentProvider.instance)
        return LegendComponentProvider.instance.component
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(LegendBackPressed)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the view controller follows this fragment's lifecycle from
        // creation on.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon uses clickListener, so tapping it finishes the host activity.
        setupToolbar(view, R.string.featuremap_legend_title, null, R.drawable.ic_close, clickListener)

        binding?.rvItems?.adapter = adapter
        binding?.rvItems?.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LegendFragmentBinding {
        return LegendFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        fun getInstance(): LegendFragment {
            return LegendFragment()
        }
    }

    override fun getComponentKey(): String {
        return getClassName()
    }
}
