/*
 * Shows the payment methods in a RecyclerView and forwards user events to PaymentMethodsController
 * as actions. The arguments (a PayMethodsSet and a Google Pay flag) are read twice. getState reads
 * them so the holder's factory can build the component, and onViewCreated reads them to dispatch
 * OnInitAction. setState2 copies the controller and error handler out of that component, and
 * onCreate then reads the controller, so setState2 must run first. Each render reports state
 * errors, shows and acknowledges a pending user message, and refills the adapter from the state
 * content.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.di.PaymentMethodsComponentProvider
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.viewcontroller.PaymentMethodsController
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

import unnamed.AppComponent
import unnamed.BackPressedAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ClickActionListener
import unnamed.CommonStringIds
import unnamed.ComponentChecks
import unnamed.ComponentKeyProvider
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.ErrorResolutionByCase
import unnamed.FragmentPaymentMethodsBinding
import unnamed.IconRes
import unnamed.MessageShownAction
import unnamed.OnInitAction
import unnamed.PaymentAccountIds
import unnamed.PaymentMethodsComponent
import unnamed.PaymentMethodsComponentImpl
import unnamed.PaymentMethodsState
import unnamed.ScreenMessageLambda
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.Throttler

class PaymentMethodsFragment :
    BaseFragment<FragmentPaymentMethodsBinding>(),
    ComponentKeyProvider,
    StatefulComponent<
            PaymentMethodsComponent
            >,
    ComponentOwner
{


    // Assigned in setState2 from the component's viewControllerProvider.
    @Inject
    internal lateinit var viewController: PaymentMethodsController

    // Assigned in setState2 from the AppComponent error handler after
    // ComponentChecks.checkNotNull; render hands state errors to it.
    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    // Stays null until onViewCreated looks it up. If render runs while it is null, the message is
    // skipped but MessageShownAction is still dispatched.
    var messageView: MessageView? = null

    override fun setState2(componentG: PaymentMethodsComponent, ) {
        // Throws ClassCastException for any component that is not PaymentMethodsComponentImpl.
        val googleComponent = componentG as PaymentMethodsComponentImpl
        viewController = googleComponent.viewControllerProvider.get()
        val errorResolution = (googleComponent.appComponent as AppComponent)
            .getErrorHandler()
        ComponentChecks.checkNotNull(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun getState(): PaymentMethodsComponent {
        // Missing arguments or a missing key fall back to PayMethodsRefill and false;
        // onViewCreated repeats these defaults, so the two must stay in step.
        val payMethodsSet = (arguments?.getSerializable(ARG_PAY_METHOD_SET) ?: PayMethodsSet.PayMethodsRefill) as PayMethodsSet
        val isGooglePayAvailable = arguments?.getBoolean(ARG_IS_GOOGLE_PAY, false) ?: false
        // Lets the registered factory build the component for these arguments before it is read
        PaymentMethodsComponentProvider.factoryHolder.componentFactory?.invoke(PaymentMethodsComponentProvider, payMethodsSet, isGooglePayAvailable)
        // Throws if the factory above did not assign the component.
        return PaymentMethodsComponentProvider.component
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * These keys link newInstance to getState and onViewCreated; if a key is changed on one
         * side only, the readers fall back to the defaults.
         */
        private const val ARG_PAY_METHOD_SET = "pay_method_set"
        private const val ARG_IS_GOOGLE_PAY = "is_google_pay_available"

        /**
         * Stores the values in the arguments Bundle, which Android restores when it recreates the
         * fragment through its no-argument constructor.
         */
        fun newInstance(
            payMethodsSet: PayMethodsSet,
            isGooglePayAvailable: Boolean,
        ): PaymentMethodsFragment = PaymentMethodsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PAY_METHOD_SET, payMethodsSet)
                putBoolean(ARG_IS_GOOGLE_PAY, isGooglePayAvailable)
            }
        }
    }

    // Created once per fragment instance, so it survives view recreation; onViewCreated attaches
    // it to each new RecyclerView.
    private val adapter: BankCardsAdapter = BankCardsAdapter()
    internal val actionHandler = Throttler(DEFAULT_FLAG)
    // Both listeners hold this fragment; itemClickListener goes to the adapter and
    // backClickListener to the toolbar.
    private val itemClickListener = TaggedCallback(this, 17)
    private val backClickListener = ClickActionListener(this, 0)

    // Always returns true, so the press counts as consumed here and leaving the screen depends on
    // how BackPressedAction is handled.
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads viewController, so it throws if setState2 has not assigned it by now.
        lifecycle.addObserver(viewController)
    }

    override fun onResume() {
        super.onResume()
        initIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val payMethodsSet = (arguments?.getSerializable(ARG_PAY_METHOD_SET) ?: PayMethodsSet.PayMethodsRefill) as PayMethodsSet
        val isGooglePayAvailable = arguments?.getBoolean(ARG_IS_GOOGLE_PAY, false) ?: false
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack, so the controller receives the init arguments each time.
        viewController.dispatch(OnInitAction(payMethodsSet, isGooglePayAvailable))
        setupToolbar(
            view,
            CommonStringIds.payment_method_title_section,
            null,
            IconRes.ic_arrow_back,
            backClickListener
        )


        messageView = view.findViewById(PaymentAccountIds.user_message)

        adapter.itemClickListener = itemClickListener

        // The adapter and a vertical, non-reversed layout manager are set through safe calls, so
        // neither is set if binding is null.
        binding?.rvContent?.adapter = adapter

        binding
            ?.rvContent
            ?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun render(state: Any, partialState: Any?) {
        val stateFull = state as PaymentMethodsState
        stateFull.error?.let{
            // A ScreenMessageLambda bound to this fragment with constant 10 is the callback the
            // error handler receives.
            errorResolutionByCase.handle(it, ScreenMessageLambda(this, 10))
        }

        // After showing the message, MessageShownAction tells the controller it has been shown.
        stateFull.userMessage?.let {
            messageView?.showMessage(it)
            viewController.dispatch(MessageShownAction)
        }

        // The list is rebuilt in full each render: a state with 3 items after one with 5 leaves
        // exactly 3 rows.
        adapter.clear()
        adapter.addAll(stateFull.content)
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentMethodsBinding {
        return FragmentPaymentMethodsBinding.inflate(inflater, container, false)
    }

    override fun getComponentKey(): String
        = ComponentKeys.of(this)


}
