/*
 * Shows the fines and evacuations lists in one RecyclerView, under a collapsible toolbar and a tab
 * strip. Its FinesComponent comes from FinesComponentProvider.holder and supplies the view
 * controller and the error resolver through setState2. User input (back, tab selection, the
 * add-documents block) becomes actions dispatched to the controller. Each FinesState that comes
 * back through render decides which list, title, tabs and buttons appear.
 */
package ru.garrotor.fedfeaturefines.fines.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fedfeaturefines.R
import ru.garrotor.fedfeaturefines.fines.internal.presentation.viewcontroller.FinesViewController
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.galnelio.error.NoNetworkConnectionException

import unnamed.AddDocumentClickAction
import unnamed.BackPressedAction
import unnamed.BankCardsAdapter
import unnamed.FinesComponent
import unnamed.FinesComponentProvider
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorResolutionByCase
import unnamed.FineDetailOpenAction
import unnamed.FinesTab
import unnamed.FinesState
import unnamed.FragmentFinesBinding
import unnamed.LoadFinesAction
import unnamed.LoadTabFinesAction
import unnamed.Selected
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.getClassName
import unnamed.hide
import unnamed.show

internal class FinesFragment : BaseFragment<FragmentFinesBinding>(), ComponentKeyProvider, StatefulComponent<FinesComponent>, ComponentOwner {
    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase
    private val adapter = BankCardsAdapter()
    internal val throttler = Throttler(1000L)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFinesBinding =
        FragmentFinesBinding.inflate(inflater, container, false)

    override fun getRootView(): View? = binding?.root

    // Runs the pending injector, if any, before handing out the component
    override fun getState(): FinesComponent {
        FinesComponentProvider.holder.initializer?.invoke(FinesComponentProvider.holder)
        // The cast fails if the holder's component is still null after the initializer runs, or is
        // of another type.
        return FinesComponentProvider.holder.component as FinesComponent
    }

    /**
     * The controller and the error resolver must both be assigned before onCreate, any dispatch or
     * any render, since reading an unassigned lateinit throws. checkNotNull fails with
     * IllegalStateException when the app component returns null.
     */
    override fun setState2(t: FinesComponent) {
        viewController = t.viewController.get()
        val errorResolution = t.appComponent.errorResolutionByCase()
        checkNotNull(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun getComponentKey(): String
        = this.getClassName()

    @Inject
    lateinit var viewController: FinesViewController
    private lateinit var toolbar: CollapsibleToolbar

    /**
     * The toolbar's navigation icon dispatches the same BackPressedAction, so both back paths
     * reach the controller in the same way.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before any view exists, lets the controller follow this fragment's
        // lifecycle, so FinesViewController's resume hook can reload the fines.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.itemClickListener = TaggedCallback(this, 6)
        binding?.apply {
            rvFines.adapter = adapter
            rvFines.layoutManager = LinearLayoutManager(requireContext())
        }
        // toolbar is kept for render, which sets its title, so a render before this assignment
        // would throw on the lateinit.
        toolbar = setupToolbar(
            view = view,
            titleRes = R.string.fines_title,
            iconRes = R.drawable.ic_arrow_back,
            clickListener = {viewController.dispatch(BackPressedAction.INSTANCE)}
        ) as CollapsibleToolbar
        binding?.apply {
            // The tab's position: the strip lists the tabs in FinesTab's order (their ids).
            slidingTabs.setOnTabSelectedListener { tab -> viewController.dispatch(LoadTabFinesAction((tab.id as FinesTab).ordinal)) }
            containerAddDocuments.setOnClickListener{ viewController.dispatch(AddDocumentClickAction) }
        }
    }

    /**
     * Only a NoNetworkConnectionException goes to the resolver, whose retry callback dispatches
     * LoadFinesAction again. For example, with selected = EVACUATIONS and an empty tabLayouts, the
     * adapter is cleared and refilled from contentsEvacuations, and both the add-documents block
     * and the tab strip are hidden.
     */
    override fun render(state: Any, extra: Any?) {
        state as FinesState
        val error = state.error
        if(error is NoNetworkConnectionException){
            errorResolutionByCase.resolve(error) {
                viewController.dispatch(LoadFinesAction)
            }
        }
        when(state.selected){
            Selected.FINES->{
                adapter.clear()
                adapter.setItems(state.contentsFines)
                binding?.containerAddDocuments?.show()
            }
            Selected.EVACUATIONS->{
                adapter.clear()
                adapter.setItems(state.contentsEvacuations)
                binding?.containerAddDocuments?.hide()
            }
        }
        toolbar.title = state.title
        if (state.tabLayouts.isEmpty()) {
            binding?.slidingTabs?.hide()
        } else {
            binding?.slidingTabs?.show()
            binding?.slidingTabs?.renderTabs(state.tabLayouts)
        }
    }

    companion object {
        fun newInstance(): FinesFragment = FinesFragment()
    }
}
