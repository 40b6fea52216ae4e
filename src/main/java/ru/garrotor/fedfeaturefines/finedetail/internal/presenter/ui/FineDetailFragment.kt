/*
 * Shows the fine detail screen, with a list of adapter items and a pay button, both driven by
 * FineDetailState. getState asks FineDetailComponentProvider for the dependency graph, using the
 * fine UIN from the arguments and the lifecycle scope. setState then takes the view controller,
 * error handler and resource manager out of that graph. The view controller observes the lifecycle
 * from onCreate and receives back presses as actions. renderState applies each new state to the
 * list, the button and the error handling. viewController must be set, by injection or by
 * setState, before onCreate, because reading an unset lateinit property throws.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fedfeaturefines.finedetail.di.FineDetailComponentProvider
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.viewcontroller.FineDetailViewController
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

import unnamed.StateRenderer
import unnamed.TaggedCallback
import unnamed.BaseFragment
import unnamed.BankCardsAdapter
import unnamed.ButtonStyle
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableResources
import unnamed.ErrorHandler
import unnamed.FineDetailAction
import unnamed.FineDetailCallback
import unnamed.FineDetailClickListener
import unnamed.FineDetailComponent
import unnamed.FineDetailState
import unnamed.FragmentFineDetailBinding
import unnamed.ProvisionChecks
import unnamed.ResStrings
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.ViewModelGraph
import unnamed.getClassName

class FineDetailFragment : BaseFragment<FragmentFineDetailBinding>(), ComponentOwner, StateRenderer<FineDetailState>,
    StatefulComponent<FineDetailComponent>,
    ComponentKeyProvider {

    companion object {
        private const val UIN_KEY = "uin_key"
        const val defaultIndex = 0
    }

    var payMethodsSet: PayMethodsSet? = null

    var payMethodsFlag: Boolean? = null

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    internal lateinit var viewController: FineDetailViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    /**
     * A single adapter lives as long as the fragment, so a recreated view attaches the same list.
     */
    private val adapter = BankCardsAdapter()

    private val adapterListener = TaggedCallback(this, 5)

    /**
     * This listener is passed to the component factory in getState. Property initialisation
     * creates it before that call can happen.
     */
    private val finePhotoClickListener = FineDetailCallback(this, 0)

    override fun getComponentKey(): String
        = getClassName()

    override fun getState(): FineDetailComponent {
        // orEmpty turns a missing bundle or key into an empty UIN instead of null.
        val uin = arguments?.getString(UIN_KEY).orEmpty()
        val coroutineScope = lifecycleScope
        val provider = FineDetailComponentProvider
        // componentFactory is nullable. When it is null nothing is invoked, and whatever component
        // the provider already holds is returned.
        FineDetailComponentProvider.componentFactory?.invoke(provider, finePhotoClickListener, uin, coroutineScope)
        return provider.component
    }

    override fun setState(t: FineDetailComponent) {
        // This cast throws ClassCastException if the component is not a ViewModelGraph.
        val component = t as ViewModelGraph
        viewController = component.viewControllerProvider.get()
        val module = component.module
        val errorHandler = module.errorResolutionByCase
        // Each module dependency passes requireProvided before it is stored in its lateinit field.
        ProvisionChecks.requireProvided(errorHandler)
        errorResolutionByCase = errorHandler
        val manager = module.paymentSource
        ProvisionChecks.requireProvided(manager)
        resourceManager = manager
    }

    override fun getRootView(): View? = binding?.root

    override fun onBackPressed(): Boolean {
        // Returns true after dispatching BackPressed, so this fragment reports the back press as
        // handled.
        viewController.dispatch(FineDetailAction.BackPressed)
        return true
    }

    override fun renderState(state: FineDetailState, diff: Any?) {
        // An empty item list leaves the previous items and loading state as they were. A non-empty
        // one replaces the whole list and switches the loading group to content.
        if (state.adapterItems.isNotEmpty()) {
            adapter.clear()
            adapter.addAll(state.adapterItems)
            binding?.loadingGroup?.showContent()
        }
        // The button is hidden when there is no wrapper or the count is zero. Otherwise it is
        // shown and is active only when both flags hold. For example, enabled but isNotPaidGrant
        // false gives DISABLE.
        if (state.payMethodWrapper == null || state.payMethodsCount == 0) {
            binding?.btnPay?.visibility = View.GONE
        } else {
            binding?.btnPay?.run {
                setState(
                    if (state.isButtonPayEnabled && state.isNotPaidGrant) ButtonStyle.ACTIVE_WITH_SHADOW
                    else ButtonStyle.DISABLE
                )
            }
            binding?.btnPay?.visibility = View.VISIBLE
        }
        // Any render that carries a non-null error sends it to the handler again, each time with a
        // new callback.
        state.error?.let { error ->
            errorResolutionByCase.handleError(error, FineDetailCallback(this, 1))
        }
        // These are overwritten on every render, so a null in the state clears the earlier value.
        payMethodsSet = state.payMethodsSet
        payMethodsFlag = state.googlePayAvailable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view, ResStrings.fine_detail_title,
            iconRes = DrawableResources.ic_arrow_back,
            clickListener = FineDetailClickListener(this, 0))
        binding?.apply {
            // The layout manager and adapter are set on each view creation, because each new
            // binding holds a new RecyclerView.
            rvFineDetail.layoutManager = LinearLayoutManager(context)
            rvFineDetail.adapter = adapter
            btnPay.setOnClickListener(FineDetailClickListener(this@FineDetailFragment, 1))
        }
        adapter.itemClickListener = adapterListener
    }

    /**
     * attachToRoot is false so that the fragment framework adds the view to the container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFineDetailBinding =
        FragmentFineDetailBinding.inflate(inflater, container, false)
}
