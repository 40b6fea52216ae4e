/*
 * Shows a list of bank cards and drives it through a unidirectional view controller. Dependencies
 * arrive in setState from the component that getState returns, and getState runs the provider's
 * factory first when one is set. The view controller must be assigned, by injection or setState,
 * before onCreate, because onCreate registers it as a lifecycle observer and reading an unset
 * lateinit throws. Back presses go to the controller as actions. render copies state items into
 * the adapter and sends state errors to the error handler.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeatureabonement.benefits.di.BenefitsComponentProvider
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.viewcontroller.BenefitsViewController
import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

import unnamed.AppComponent
import unnamed.BackPressedAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.BenefitsBinding
import unnamed.BenefitsComponent
import unnamed.BenefitsComponentImpl
import unnamed.ComponentKeyProvider
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.DefaultTypefaceFactory
import unnamed.ErrorHandler
import unnamed.IconRes
import unnamed.InjectChecks
import unnamed.LayoutIds
import unnamed.BenefitsState
import unnamed.NavigationClickHandler
import unnamed.ServiceStrings
import unnamed.StatefulComponent
import unnamed.ViewBindingUtils
import unnamed.ViewIds

internal class BenefitsFragment :
    BaseFragment<BenefitsBinding>(),
    StatefulComponent<BenefitsComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives every action the fragment dispatches and observes the fragment's lifecycle from
     * onCreate on.
     */
    @Inject
    internal lateinit var viewController: BenefitsViewController
    /**
     * Created with the fragment rather than the view, so the same adapter is attached again to
     * each new recycler view in onViewCreated.
     */
    internal val adapter: BankCardsAdapter = BankCardsAdapter()

    /**
     * Used only in render, to turn a state error into a message.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    override fun getComponentKey(): String = ComponentKeys.getClassName(this)

    /**
     * The cast throws ClassCastException for any BenefitsComponent that is not
     * BenefitsComponentImpl. A new view controller is taken from the component's provider, and the
     * app component's error handler goes through InjectChecks.checkProvided before it is stored.
     */
    override fun setState(state: BenefitsComponent) {
        val component = state as BenefitsComponentImpl
        viewController = component.viewControllerProvider.get()
        val errorHandler = (component.appComponent as AppComponent).getErrorHandler()
        InjectChecks.checkProvided(errorHandler)
        errorResolutionByCase = errorHandler
    }

    /**
     * When componentFactory is null, the safe call skips it and the provider's current component
     * is returned unchanged.
     */
    override fun getState(): BenefitsComponent
        {
            BenefitsComponentProvider.componentFactory?.invoke(BenefitsComponentProvider.instance)
            return BenefitsComponentProvider.instance.component
        }

    /**
     * Null whenever binding is null.
     */
    override fun getRootView(): View? = binding?.root

    /**
     * Always returns true, so the press counts as handled here; what happens next is up to the
     * controller's handling of BackPressedAction.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads viewController, so it must already be set when super.onCreate returns.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            view,
            getString(ServiceStrings.grants_title),
            iconRes = IconRes.ic_arrow_back,
            onClickListener = NavigationClickHandler(this, 4)
        )

        // LinearLayoutManager(context) lays items out vertically by default.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter= adapter
    }

    /**
     * The layout is inflated without attaching it to vg, and the required views are looked up in a
     * fixed order. id always holds the last ID looked up, so the exception names the first view
     * that is missing. The progress FrameLayout is required but is not kept in the binding, and
     * the root view must be a CoordinatorLayout or the cast fails.
     */
    override fun inflateBinding(inflate: LayoutInflater, vg: ViewGroup?): BenefitsBinding {
        val view = inflate.inflate(LayoutIds.fragment_abonements, vg, false)
        var id = ViewIds.loadingGroup
        val loadingView = ViewBindingUtils.findChildViewById(view, id) as LoadingViewGroup?
        if (loadingView != null) {
            id = ViewIds.progress
            if (ViewBindingUtils.findChildViewById(view, id) as FrameLayout? != null) {
                id = ViewIds.recycler_view
                val recyclerView = ViewBindingUtils.findChildViewById(view, id) as RecyclerView?
                if (recyclerView != null) {
                    id = ViewIds.user_message
                    val userMessage = ViewBindingUtils.findChildViewById(view, id) as MessageView?
                    if (userMessage != null) {
                        return BenefitsBinding(
                            view as CoordinatorLayout,
                            loadingView,
                            recyclerView,
                            userMessage
                        )
                    }
                }
            }
        }
        // For example, if recycler_view is absent, id still holds ViewIds.recycler_view here, and
        // the message reports that resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * An empty item list leaves the adapter and the loading view unchanged, so earlier items and
     * the loading state remain. Three items clear the adapter, add those three and show content.
     * Errors are handled separately from items, so one render can do both.
     */
    override fun render(state: Any, previousState: Any?) {
        val benefitsState = state as BenefitsState

        if(benefitsState.adapterItem.isNotEmpty()) {
            adapter.clear()
            adapter.addAll(benefitsState.adapterItem)

            binding?.loadingView?.showContent()
        }

        benefitsState.error?.let{
            errorResolutionByCase.handleError(it) { message -> DefaultTypefaceFactory(this, 15).invoke(message) }
        }
    }
}
