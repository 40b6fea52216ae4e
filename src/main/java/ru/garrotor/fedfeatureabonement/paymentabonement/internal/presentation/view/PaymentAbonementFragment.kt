/*
 * Shows the abonement payment screen, which has a bank-card list, a progress indicator and a pay
 * button, all driven by PaymentAbonementState. inject takes the error resolver and view controller
 * from the component, and onCreate then registers the controller on the lifecycle. onViewCreated
 * passes the vrp and abonement id from the arguments to the controller and wires the toolbar, list
 * and click listeners. Each state passed to render redraws the whole screen, and back presses are
 * dispatched to the controller as actions.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import javax.inject.Inject

import ru.garrotor.fedfeatureabonement.paymentabonement.di.PaymentAbonementComponentProvider
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.viewcontroller.PaymentAbonementViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.domain.entity.payment.EnoughMoneyState

import unnamed.AppComponentImpl
import unnamed.BackPressHandler
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ComponentOwner
import unnamed.Preconditions as ComponentPreconditions
import unnamed.DrawableIds
import unnamed.ErrorResolutionByCase
import unnamed.DefaultTypefaceFactory
import unnamed.LayoutIds
import unnamed.NavigateBackAction
import unnamed.PaymentAbonementBinding
import unnamed.PaymentClickListener as PaymentAbonementClickListener
import unnamed.PaymentAbonementComponent
import unnamed.PaymentAbonementComponentImpl
import unnamed.PaymentAbonementDatePickerListener
import unnamed.PaymentAbonementState
import unnamed.ProgressBarBinding
import unnamed.StateRenderer
import unnamed.StatefulComponent
import unnamed.StringIds
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.ViewFinder
import unnamed.ViewIds
import androidx.core.view.ViewGroupCompat as ViewPropertyMap
import unnamed.VrpAndAbonementReceived
import unnamed.getClassName
import unnamed.hide
import unnamed.show

internal class PaymentAbonementFragment :
    BaseFragment<PaymentAbonementBinding>(),
    StateRenderer<PaymentAbonementState>,
    StatefulComponent<PaymentAbonementComponent>,
    ComponentOwner,
    BackPressHandler,
    PaymentAbonementDatePickerListener {

    override fun getComponentKey(): String
        = getClassName()

    @Inject
    internal lateinit var errorResolutionByCase: ErrorResolutionByCase

    /**
     * Assigned in inject. It must be set before onCreate adds it as a lifecycle observer, because
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: PaymentAbonementViewController

    internal val adapter = BankCardsAdapter()
    private val adapterListener = TaggedCallback(this, 1)

    internal val clickDebouncer = Throttler(1000L)

    /**
     * Every read runs the registered factory again, if one exists, on the provider's shared
     * instance before returning that instance's component.
     */
    override val component: PaymentAbonementComponent
        get() {
            // Lets the registered factory fill in the provider's component before it is read
            PaymentAbonementComponentProvider.factoryHolder.getFactory()
                ?.invoke(PaymentAbonementComponentProvider.instance)
            return PaymentAbonementComponentProvider.instance.component
        }

    @JvmField
    var startDate: Date? = null

    @JvmField
    var endDate: Date? = null

    /**
     * Depends on concrete classes: the component must be a PaymentAbonementComponentImpl and its
     * appComponent an AppComponentImpl, otherwise the casts throw ClassCastException. The error
     * resolver is null-checked before it is stored, and the controller comes from the component's
     * provider.
     */
    override fun inject(t: PaymentAbonementComponent) {
        val componentImpl = t as PaymentAbonementComponentImpl
        val errorResolution = (componentImpl.appComponent as AppComponentImpl).errorResolutionByCase()
        ComponentPreconditions.checkNotNull(errorResolution)
        errorResolutionByCase = errorResolution
        viewController = componentImpl.viewControllerProvider.get() as PaymentAbonementViewController
    }

    override fun render(
        state: Any,
        previousState: Any?
    ) {
        // Any other state type throws ClassCastException here. previousState is never read, so
        // every call redraws everything.
        state as PaymentAbonementState
        // If there is no binding, nothing is drawn, and startDate and endDate keep their earlier
        // values.
        binding?.apply {
            pbPaymentAbonement.loadingView.visibility =
                if (state.progress) View.VISIBLE else View.GONE
            // The when picks a style, shows or hides the button as it goes, and setState applies
            // the chosen style. For example, no selected method with ENOUGH_MONEY gives a shown,
            // active button; no method with any other money state gives a hidden, disabled one.
            btnPay.apply {
                (state.payMethodWrapper to state.enoughMoneyState)
                    .let { (pay, enough) ->
                        when {
                            // Есть выбранный способ
                            pay != null -> {
                                show()
                                ButtonStyle.ACTIVE_WITH_SHADOW
                            }

                            // Способ не выбран, но денег хватает
                            enough == EnoughMoneyState.ENOUGH_MONEY -> {
                                show()
                                ButtonStyle.ACTIVE_WITH_SHADOW
                            }

                            // Способ не выбран и денег не хватает
                            else -> {
                                hide()
                                ButtonStyle.DISABLE
                            }
                        }
                    }
                    .let { setState(it) }
            }

            // Only a non-null error reaches the resolver. Its callback builds a
            // DefaultTypefaceFactory for this fragment with the argument 18 and calls it with the
            // message.
            state.error?.let { error ->
                errorResolutionByCase.handleError(error) { message -> DefaultTypefaceFactory(this@PaymentAbonementFragment, 18).invoke(message) }
            }

            // The list is cleared and refilled from state.content on every render, so it always
            // matches the latest state, and an empty content list empties it.
            adapter.clearItems()
            adapter.addItems(state.content)
            startDate = state.typicalStartTimeAbonement
            endDate = state.actualStartTime
        }
    }

    /**
     * Sends NavigateBackAction to the controller and returns true on every call.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(NavigateBackAction.INSTANCE)
        return true
    }

    override fun getRootView(): View? = binding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // arguments?.getInt is null only when there are no arguments at all. A bundle that lacks
        // "id" gives 0, so a bundle holding only "vrp" still dispatches VrpAndAbonementReceived
        // with id 0.
        val vrp = arguments?.getString("vrp")
        val idAbonement = arguments?.getInt("id")
        if (vrp != null && idAbonement != null) {
            viewController.dispatch(
                VrpAndAbonementReceived(vrp, idAbonement)
            )
        }
        BaseFragment.setupToolbar(
            this,
            view,
            StringIds.payment_abonement_toolbar_title,
            null,
            DrawableIds.ic_arrow_back,
            PaymentAbonementClickListener(this, 0),
            emptyArray<String>()
        )
        binding?.apply {
            with(rvDataPaymentAbonement) {
                // Inside with, a bare adapter would mean the RecyclerView's own property, so the
                // fragment's adapter needs the qualified this.
                adapter = this@PaymentAbonementFragment.adapter
                // setTransitionGroup(true) makes the list move as one unit in activity
                // transitions.
                ViewPropertyMap.setTransitionGroup(this, true)
            }
            btnPay.setOnClickListener(PaymentAbonementClickListener(this@PaymentAbonementFragment, 1))
        }
        adapter.itemClickListener = adapterListener
    }

    /**
     * Looks up the required views in a fixed order: pay button, progress view, list, then message
     * view. id always holds the last ID tried, so the exception names the first view that is
     * missing. For example, if the button is found but the progress view is absent, the message
     * names the pb_payment_abonement resource. The root must be a CoordinatorLayout, or the cast
     * throws.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PaymentAbonementBinding {
        val view = inflater.inflate(LayoutIds.fragment_payment_abonement, container, false)
        var id = ViewIds.btn_pay
        val btnPay = ViewFinder.findChildViewById(view, id) as ButtonWithSubtitle?
        if (btnPay != null) {
            id = ViewIds.pb_payment_abonement
            val progressView = ViewFinder.findChildViewById<View>(view, id)
            if (progressView != null) {
                val progressBinding = ProgressBarBinding.bind(progressView)
                val root = view as CoordinatorLayout
                id = ViewIds.rv_data_payment_abonement
                val recyclerView = ViewFinder.findChildViewById(view, id) as RecyclerView?
                if (recyclerView != null) {
                    id = ViewIds.user_message_payment_fragment
                    val messageView = ViewFinder.findChildViewById(view, id) as MessageView?
                    if (messageView != null) {
                        return PaymentAbonementBinding(root, btnPay, progressBinding, recyclerView, messageView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /** The payment screen of abonement [id] for the vehicle [vrp], read from its "vrp" and "id" arguments. */
        fun newInstance(vrp: String, id: Int): PaymentAbonementFragment = PaymentAbonementFragment().apply {
            // These keys must match the "vrp" and "id" keys that onViewCreated reads.
            arguments = Bundle().apply {
                putString("vrp", vrp)
                putInt("id", id)
            }
        }
    }
}
