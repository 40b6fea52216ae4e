/*
 * Shows the payment screen for a gated parking ticket. createComponent builds the component from
 * the ticket and zone arguments, and onCreate registers the view controller as a lifecycle
 * observer. User actions such as back and pay are sent to the view controller as dispatched
 * actions. Each new state reaches render, which fills the bank card list, the time text, messages
 * and errors, enables or disables the pay button and toggles the progress overlay. Views found in
 * onViewCreated are held in nullable fields, so render reaches them only through safe calls.
 * newInstance writes the arguments bundle, which is the only source of ticket, zone and toolbar
 * text.
 */
package ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Date

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.viewcontroller.PaymentGatedParkingViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

import unnamed.BackClicked
import unnamed.BackPressedHandler
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.CommonStringIds
import unnamed.ComponentOwner
import unnamed.CoreUiIds
import unnamed.CurrencyProvider
import unnamed.DrawableRes
import unnamed.ErrorResolver
import unnamed.FragmentPaymentGatedParkingBinding
import unnamed.GatedParkingStringRes
import unnamed.ItemsUpdatedCallback
import unnamed.MoneyFormatter
import unnamed.PaymentGatedParkingComponent
import unnamed.StatefulComponent
import unnamed.PaymentGatedParkingComponentHolder
import unnamed.PaymentGatedParkingListener
import unnamed.PaymentGatedParkingActionMarker
import unnamed.PayClickAction
import unnamed.ResourceManager
import unnamed.ScreenMessageLambda
import unnamed.StateRenderer
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.ViewFinder
import unnamed.getClassName
import unnamed.toDateTime

class PaymentGatedParkingFragment :

    BaseFragment<FragmentPaymentGatedParkingBinding>(),
    StateRenderer<PaymentGatedParkingActionMarker>,
    ComponentOwner,
    StatefulComponent<PaymentGatedParkingComponent>,
    PaymentGatedParkingListener,
    BackPressedHandler {

    /**
     * Used by render to resolve a state error; its callback shows the result through
     * ScreenMessageLambda.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorResolver

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var currencyProvider: CurrencyProvider

    /**
     * Receives user actions through dispatch and observes the lifecycle from onCreate onwards.
     */
    @Inject
    lateinit var viewController: PaymentGatedParkingViewController

    /**
     * Dispatches the same action as onBackPressed, so the toolbar arrow and system back follow one
     * path.
     */
    val backClickListener = View.OnClickListener { viewController.dispatch(BackClicked) }

    val tickTimer = Throttler(1000L)

    val adapter = BankCardsAdapter()
    /**
     * Set as the adapter's item click listener in onViewCreated.
     */
    val adapterListener = TaggedCallback(this, 15)

    /**
     * Stays null until onViewCreated finds the button; a render that arrives earlier skips the pay
     * button state.
     */
    var payButton: ButtonWithSubtitle? = null
    var messageView: MessageView? = null

    var progressLayout: View? = null

    override fun inject(component: PaymentGatedParkingComponent) {
        component.inject(this)
    }

    /**
     * Missing ticket or zone arguments become empty strings before they are passed to the holder.
     */
    override fun createComponent(): PaymentGatedParkingComponent {
        val ticketNumber = arguments?.getString(KEY_TICKET_NUMBER, "") ?: ""
        val zoneNumber = arguments?.getString(KEY_ZONE_NUMBER, "") ?: ""

        // The initializer is optional; when it is null nothing is built here, and whatever
        // component the holder already has is returned.
        PaymentGatedParkingComponentHolder.initializer?.invoke(
            PaymentGatedParkingComponentHolder,
            ticketNumber,
            zoneNumber,
            this
        )

        return PaymentGatedParkingComponentHolder.component
    }

    /**
     * Always reports the back press as consumed; what back does is left to the view controller's
     * handling of BackClicked.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackClicked)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    /**
     * The cast is unchecked, so a state of any other type throws ClassCastException.
     */
    override fun render(state: Any, previousState: Any?) {
        state as PaymentGatedParkingActionMarker
        // A null content list is shown as an empty list.
        adapter.setItems(state.content.orEmpty(), false, ItemsUpdatedCallback())

        // The mm:ss pattern keeps only the minute and second fields, so any hour part of the time
        // is not shown.
        binding?.tvActualTime?.text = """${
            getString(
                GatedParkingStringRes.paymentgatedparking_paymentgatedparking_duration_actual_cost,
                Date(state.time).toDateTime().toString("mm:ss")
            )
        }"""

        // While a new cost is loading, the message view announces the cost formatted with the
        // current currency provider.
        if (state.isCostLoading) {
            messageView?.showMessage(
                """${
                    getString(
                        GatedParkingStringRes.paymentgatedparking_paymentgatedparking_new_cost,
                        state.cost?.let { MoneyFormatter.format(it.sum, currencyProvider) }
                    )
                }"""
            )
        }

        // Errors and messages are shown on every render that carries them, since previousState is
        // not compared.
        state.error?.let {
            errorResolutionByCase.resolve(it) {
                ScreenMessageLambda(this@PaymentGatedParkingFragment, 5).invoke(it)
            }
        }

        state.message?.let { messageView?.showMessage(it) }

        payButton?.let { button ->
            // A personal account must cover the cost; a legal entity driver must be allowed to park
            val isPaymentAllowed = when (state.paymentAccountId) {
                "personal_payment_account_id" ->
                    state.cost?.let { cost -> cost.sum <= (state.account?.balance ?: 0) } ?: false

                else -> state.cost?.legalEntityDriversCostInfo?.firstOrNull { legalEntityDriverCostInfo ->
                    legalEntityDriverCostInfo.legalEntityDriverInfo?.legalEntityDriverId == state.paymentAccountId
                }?.parkingAllowed ?: false
            }

            if (isPaymentAllowed) {
                button.setState(ButtonStyle.ACTIVE_WITH_SHADOW)
            } else {
                button.setState(ButtonStyle.DISABLE)
            }
        }

        // Progress shows only before the first data arrives: the time is not positive and no
        // content list has come yet, while an empty list already hides it.
        if (state.time <= 0
            && state.content == null
        ) {
            progressLayout?.isVisible = true
        } else {
            progressLayout?.isVisible = false
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentGatedParkingBinding {
        return FragmentPaymentGatedParkingBinding.inflate(inflater, container, false)
    }

    override fun getComponentKey(): String = getClassName()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pay tap only dispatches PayClickAction; what happens next is decided by the view
        // controller.
        val payClickListener = View.OnClickListener { viewController.dispatch(PayClickAction) }

        // The button is looked up by a shared core UI id; if the layout lacks it, payButton stays
        // null and render leaves it alone.
        val roundedBtn = view.findViewById<ButtonWithSubtitle>(CoreUiIds.button)
        roundedBtn?.title = view.context.getString(CommonStringIds.pay)
        roundedBtn?.setOnClickListener(payClickListener)

        payButton = roundedBtn

        binding?.rvContent?.run {
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding?.rvContent?.adapter = adapter
        adapter.itemClickListener = adapterListener

        // Bundle.getString returns the default for a missing or null value, so a null city name
        // gives an empty title.
        val title = arguments?.getString(KEY_CITY_NAME, "") ?: ""
        val context = requireContext()
        val nameSelectedParking = arguments?.getString(KEY_NAME_ZONE, "") ?: ""
        val zoneNumber = arguments?.getString(KEY_ZONE_NUMBER, "") ?: ""

        setupToolbar(
            view,
            title,
            context.resources.getString(
                GatedParkingStringRes.paymentgatedparking_paymentgatedparking_subtitle,
                nameSelectedParking,
                zoneNumber
            ),
            DrawableRes.ic_arrow_back,
            backClickListener
        )

        // These views are found last, so a render that arrives before this point skips progress
        // and messages.
        progressLayout = view.findViewById(ViewFinder.progress_layout)
        messageView = view.findViewById(ViewFinder.user_message)
    }

    companion object {
        private const val KEY_TICKET_NUMBER = "ticket_number"
        private const val KEY_NAME_ZONE = "name_zone"
        private const val KEY_ZONE_NUMBER = "zone_number"
        private const val KEY_CITY_NAME = "city_name"

        /**
         * Packs all four values into the arguments that createComponent and onViewCreated read
         * back.
         */
        fun newInstance(
            ticketNumber: String,
            nameZone: String,
            zoneNumber: String,
            cityName: String?,
        ): Fragment {
            val fragment = PaymentGatedParkingFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TICKET_NUMBER, ticketNumber)
            bundle.putString(KEY_NAME_ZONE, nameZone)
            bundle.putString(KEY_ZONE_NUMBER, zoneNumber)
            bundle.putString(KEY_CITY_NAME, cityName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
