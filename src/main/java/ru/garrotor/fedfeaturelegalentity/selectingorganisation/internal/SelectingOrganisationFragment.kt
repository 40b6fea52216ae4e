/*
 * Shows the organisation-selection list. getState runs any pending initializer from
 * SelectingOrganisationComponentHolder before it reads the component. setState then builds the
 * controller from the store provider and takes the error handler from the app component. onCreate
 * registers that controller as a lifecycle observer, so viewController must already be assigned by
 * then, or the lateinit read throws. The toolbar navigation click and the back press both dispatch
 * BACK. render sends error items to the error handler and loaded items to the adapter.
 */
package ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.viewcontroler.SelectingOrganisationController
import unnamed.AppComponentImpl
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.SelectingOrganisationComponentHolder
import unnamed.CoreUiIds
import unnamed.DrawableRes
import unnamed.ErrorHandler
import unnamed.ErrorState
import unnamed.FragmentDependencies
import unnamed.LoadedState
import unnamed.SelectingOrganisationActions
import unnamed.SelectingOrganisationBinding
import unnamed.StatefulComponent
import unnamed.StringResourceIds
import unnamed.TaggedCallback
import unnamed.SelectingOrganisationState
import unnamed.getClassName

class SelectingOrganisationFragment :
    BaseFragment<SelectingOrganisationBinding>(),
    StatefulComponent<FragmentDependencies>,
    ComponentOwner,
    ComponentKeyProvider {

    override fun getComponentKey(): String
        = getClassName()

    override fun getState(): FragmentDependencies {
        // A pending initializer, if any, builds the component before it is read.
        SelectingOrganisationComponentHolder.holder.take()?.invoke(SelectingOrganisationComponentHolder.instance)
        return SelectingOrganisationComponentHolder.instance.component
    }

    override fun setState(deps: FragmentDependencies) {
        // Overwrites any injected controller with one built on the store the provider returns, and
        // this instance is the one that onCreate observes.
        viewController = SelectingOrganisationController(deps.storeProvider.get())
        // The cast throws ClassCastException if appComponent is not an AppComponentImpl.
        val appComponent = deps.appComponent as AppComponentImpl
        val errorHandler = appComponent.getErrorHandler()
        // The error handler is checked for null before it is stored.
        checkNotNull(errorHandler)
        errorResolutionByCase = errorHandler
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SelectingOrganisationBinding {
        return SelectingOrganisationBinding.inflate(inflater, container, false)
    }

    val adapter = BankCardsAdapter()
    /**
     * The adapter receives this click callback in onViewCreated; it is built with this fragment
     * and the tag 10.
     */
    val adapterListener = TaggedCallback(this, 10)

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var viewController: SelectingOrganisationController

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(CoreUiIds.toolbar).apply {
            title = getString(StringResourceIds.fedfeaturelegalentity_selectingorganisation_title_screen)
            setNavigationOnClickListener {
                viewController.dispatch(SelectingOrganisationActions.BACK)
            }
            navigationIcon = requireContext()
                .getDrawable(DrawableRes.ic_arrow_back)
        }

        binding?.recycler?.run {
            layoutManager = LinearLayoutManager(getContext())
        }
        binding?.recycler?.run {
            // The this@ qualifier selects the fragment's adapter, because inside run the bare name
            // resolves to the RecyclerView's own adapter property.
            adapter = this@SelectingOrganisationFragment.adapter
        }
        adapter.itemClickListener = adapterListener
    }

    override fun render(state: Any, view: Any?) {
        val vehicleState = state as SelectingOrganisationState
        // Items are handled in list order. An ErrorState's error callback calls onBackPressed,
        // which dispatches BACK. A LoadedState passes its items to setItems with true. Other item
        // types do nothing.
        vehicleState.items.forEach { data ->
            when (data) {
                is ErrorState -> errorResolutionByCase.handleError(data.throwable) { onBackPressed() }
                is LoadedState -> adapter.setItems(data.items, true)
            }
        }
    }

    /**
     * Returns true every time, after dispatching BACK to the controller.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(SelectingOrganisationActions.BACK)
        return true
    }

    companion object {
        const val defaultIndex = 0
    }
}
