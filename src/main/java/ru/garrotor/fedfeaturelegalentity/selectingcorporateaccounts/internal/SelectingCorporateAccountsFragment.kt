/*
 * Shows a list through BankCardsAdapter and sends user actions to a controller. The component
 * registry supplies the state through getState, and setState casts that state to build the
 * controller and fetch the error handler. render walks the state's updateView entries: errors go
 * to the handler and content goes to the adapter. onCreate registers the controller as a lifecycle
 * observer, so the controller must be set before that point.
 */
package ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.viewcontroler.SelectingCorporateAccountsController

import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.BaseState
import unnamed.ClickHandler
import unnamed.ComponentHolderRegistry
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ContentAction
import unnamed.CoreUiIds
import unnamed.DrawableRes
import unnamed.DrawableUtils
import unnamed.ErrorHandler
import unnamed.SelectingCorporateAccountsAction
import unnamed.SelectingCorporateAccountsBinding
import unnamed.SelectingCorporateAccountsState
import unnamed.ServiceDependencies
import unnamed.ServiceProviderHolder
import unnamed.StatefulComponent
import unnamed.StringResourceIds
import unnamed.TaggedCallback
import unnamed.UiDispatchLambda
import unnamed.VehicleActionsStore
import unnamed.getClassName

class SelectingCorporateAccountsFragment : BaseFragment<SelectingCorporateAccountsBinding>(),
    StatefulComponent<Any>, ComponentOwner, ComponentKeyProvider {

    /**
     * This field is filled by injection or by setState. Because it is lateinit, reading it unset
     * in onCreate or onBackPressed throws.
     */
    @Inject
    internal lateinit var viewController: SelectingCorporateAccountsController

    /**
     * setState also sets this field, and render uses it for every ErrorState entry.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    private val adapter = BankCardsAdapter(

    )

    /**
     * A single click callback bound to this fragment, given to the adapter in setRecyclerView.
     */
    private val adapterClickListener = TaggedCallback(this, 9)

    override fun getState(): Any {
        // Lets the registered initializer build the component before it is read
        ComponentHolderRegistry.initializerHolder.initializer?.invoke(ComponentHolderRegistry.componentHolder)
        // If no initializer is registered, the holder's current component is returned unchanged.
        return ComponentHolderRegistry.componentHolder.component
    }

    /**
     * The state must be a ServiceProviderHolder whose store provider yields a VehicleActionsStore;
     * any other type throws ClassCastException.
     */
    override fun setState(s: Any) {
        val component = s as ServiceProviderHolder
        // Each call fetches the store from the provider and builds a new controller. A controller
        // set after onCreate is not the one registered as a lifecycle observer.
        viewController = SelectingCorporateAccountsController(component.presenterProvider.get() as VehicleActionsStore)
        // The cast throws ClassCastException if the dependencies are not ServiceDependencies.
        val errorHandler = (component.dependencies as ServiceDependencies).getErrorHandler()
        // Checks the handler for null before assigning it, so that call runs ahead of any error
        // handling.
        checkNotNull(errorHandler)
        errorResolutionByCase = errorHandler
    }

    override fun render(state: Any, event: Any?) {
        // The event argument is ignored. Entries are handled in list order, so a single state can
        // both report an error and update the list.
        val currentState = state as SelectingCorporateAccountsState
        currentState.updateView.forEach {
            when (it) {
                is ContentAction.ErrorState -> {
                    // The handler receives a callback that sends the message back through a
                    // UiDispatchLambda bound to this fragment.
                    errorResolutionByCase.handleError(it.error) { message -> UiDispatchLambda(this, 13).invoke(message) }
                }
                is ContentAction.UpdateContent -> {
                    adapter.setItems(
                        newItems = it.updatedContent,
                        detectMoves = true
                    )
                }
            }
        }
    }

    private fun initializeToolbar(view: View) {
        // The toolbar is looked up by the shared CoreUiIds id instead of through the binding. If
        // the layout lacks that view, the result is null and setting the title throws.
        val toolbar = view.findViewById<Toolbar>(CoreUiIds.toolbar)
        toolbar.title = getString(StringResourceIds.fedfeaturelegalentity_selectingcorporateaccounts_title_screen)
        toolbar.setNavigationOnClickListener(ClickHandler(this, 19))
        toolbar.navigationIcon = DrawableUtils.getDrawable(requireContext(), DrawableRes.ic_arrow_back)
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(SelectingCorporateAccountsAction.Back)
        // Returning true marks the back press as consumed, so only the dispatched Back action
        // decides what happens next.
        return true
    }

    private fun setRecyclerView() {

        // Safe calls skip the layout manager and adapter when binding is null, but the click
        // listener is attached to the adapter either way.
        binding?.addBankList?.run {
            layoutManager = LinearLayoutManager(this@SelectingCorporateAccountsFragment.context)
        }
        binding?.addBankList?.adapter = adapter
        adapter.itemClickListener = adapterClickListener
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SelectingCorporateAccountsBinding {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        return SelectingCorporateAccountsBinding.inflate(inflater, container, false)
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the controller observes the fragment's whole
        // lifecycle.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar(view)
        setRecyclerView()
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

}
