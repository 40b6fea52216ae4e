/*
 * Shows a completed reservation screen as a list of items with a loading view, driven by the
 * states passed to render. getState builds the screen's component by running one of two
 * initializers on CompletedReservationFeature.holder with the reservation id and lifecycleScope,
 * and setState takes the view controller and error handler from that component. The back press,
 * the toolbar arrow and the error handler's callback each dispatch DefaultAction to the view
 * controller. onCreate reads the view controller to observe the lifecycle, so it must be assigned
 * before then or the lateinit access throws.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fixparking.completedreservation.internal.presentation.viewcontroller.CompletedReservationViewController
import ru.garrotor.fixparking.parkingfixed.di.ParkingFixedComponentProvider
import unnamed.BankCardsAdapter
import unnamed.BaseAction4
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DefaultAction
import unnamed.CompletedReservationBinding
import unnamed.CompletedReservationFeature
import unnamed.CompletedReservationState
import unnamed.DrawableRes
import unnamed.ErrorEffect
import unnamed.ErrorHandler2
import unnamed.LayoutRes
import unnamed.MessageEvent
import unnamed.NullChecks
import unnamed.ServiceFactoryGraph
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.ResourceKeysCompleted
import unnamed.getClassName

class CompletedReservationFragment :
    BaseFragment<CompletedReservationBinding>(),
    StatefulComponent<Any>,
    ComponentOwner,
    ComponentKeyProvider {

    @Inject
    lateinit var viewController: CompletedReservationViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler2

    override fun getComponentKey(): String
        = getClassName()

    /**
     * Built once per fragment instance, so it outlives view recreation; render swaps its list and
     * onViewCreated attaches it to the new RecyclerView.
     */
    private val adapter = BankCardsAdapter()

    private val backClickListener = {
        viewController.dispatch(DefaultAction.INSTANCE)
    }

    private val itemClickListener = { action: BaseAction4 ->
        viewController.dispatch(action)
    }

    override fun render(state: Any, previousState: Any?) {
        // A state that is not a CompletedReservationState throws ClassCastException at this cast.
        val viewState = state as CompletedReservationState
        // Message types other than ErrorEffect and MessageEvent fall through, and an ErrorEffect
        // with a null error is skipped.
        viewState.messages.forEach {
            when (it) {
                is ErrorEffect -> it.error?.let { error ->
                    errorResolutionByCase.handleError(error) {
                        viewController.dispatch(DefaultAction.INSTANCE)
                    }
                }
                is MessageEvent -> binding?.messageView?.showMessage(it.message)
            }
        }
        // Loading or content is set on every render, and the items below replace the list whatever
        // the flag is.
        if (!viewState.isLoading) {
            binding?.loadingView?.showContent()
        } else binding?.loadingView?.showLoading()
        adapter.submitList(viewState.items)
    }

    override fun setState(component: Any) {
        // The holder's component is the screen's graph (CompletedReservationInitializer).
        component as ServiceFactoryGraph
        viewController = component.viewControllerProvider.get() as CompletedReservationViewController
        val errorResolution = component.errorResolutionByCase()
        NullChecks.requireFromComponent(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun getState(): Any {
        // The result is -1 only when there is no arguments bundle; Bundle.getInt returns 0 for a
        // missing key.
        val reservationId = arguments?.getInt(KEY_RESERVATION_ID) ?: -1
        val coroutineScope = lifecycleScope
        // The component initializer depends on which feature factory is registered
        val initializer = when (CompletedReservationFeature.factory.index) {
            3 -> CompletedReservationFeature.initializer
            else -> ParkingFixedComponentProvider.initializer
        }
        // A null initializer skips the call, and the holder's component is returned as it is.
        initializer?.invoke(CompletedReservationFeature.holder, reservationId, coroutineScope)
        return CompletedReservationFeature.holder.component
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(DefaultAction.INSTANCE)
        // Returning true consumes the back press; leaving the screen is left to whatever handles
        // DefaultAction.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            view = view,
            titleRes = ResourceKeysCompleted.fixparking_fixparking_title,
            subtitle = null,
            iconRes = DrawableRes.ic_arrow_back,
            clickListener = { backClickListener() },
        )

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        adapter.itemClickListener = TaggedCallback(this, 24)
    }

    override fun getRootView(): View? = binding?.root

    /**
     * attachToRoot is false, so the container only supplies layout params and the caller attaches
     * the view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CompletedReservationBinding.bind(
            inflater.inflate(
                LayoutRes.fragment_completed_reservation, container, false
            )
        )

    companion object {
        private const val KEY_RESERVATION_ID = "key_reservation_id"
    }
}
