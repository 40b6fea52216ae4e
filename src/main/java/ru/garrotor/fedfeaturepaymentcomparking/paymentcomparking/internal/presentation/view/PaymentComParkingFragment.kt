/*
 * Displays the parking payment screen for one ticket. getState builds a component key from the
 * ticket number and parking id in the arguments, and setState injects this fragment's fields from
 * that component. The view controller observes the lifecycle from onCreate and receives back and
 * pay actions. Each render call pushes a PaymentComParkingState into the card list, countdown
 * text, message view, pay button and loader. messageView and actionButton are only assigned in
 * onViewCreated, so before that render's safe calls skip them.
 */
package ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Date

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller.PaymentComParkingViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

import unnamed.BackPressedHandler
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ComponentOwner
import unnamed.ComparkingViewIds
import unnamed.CommonStringIds
import unnamed.CoreUiIds
import unnamed.CurrencyProvider
import unnamed.DrawableRes
import unnamed.ErrorHandler
import unnamed.ComParkingBackAction
import unnamed.ComParkingPayAction
import unnamed.PaymentComParkingAction
import unnamed.PaymentComParkingBinding
import unnamed.PaymentComParkingComponent
import unnamed.PaymentComParkingComponentHolder
import unnamed.PaymentComParkingState
import unnamed.PaymentStringRes
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.formatPriceWithCurrency
import unnamed.getClassName
import unnamed.toDateTime

internal class PaymentComParkingFragment :
    BaseFragment<PaymentComParkingBinding>(), StatefulComponent<PaymentComParkingComponent>,
    ComponentOwner, BackPressedHandler {

    @Inject
    lateinit var viewController: PaymentComParkingViewController
    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var currencyProvider: CurrencyProvider

    var messageView: MessageView? = null
        private set

    private var actionButton: ButtonWithSubtitle? = null
    /**
     * Constructed with 1000L; the pay button's click dispatch is routed through this instance in
     * onViewCreated.
     */
    val clickThrottle = Throttler(1000L)

    private val adapter = BankCardsAdapter()

    private val backClickListener = View.OnClickListener {
        viewController.dispatch(ComParkingBackAction)
    }

    /**
     * Attached to the bank cards adapter as its item click listener in onViewCreated.
     */
    private val paymentMethodClickListener = TaggedCallback(this, 14)

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?) =
        PaymentComParkingBinding.inflate(inflater, parent, false)


    override fun getRootView(): View? = binding?.root

    override fun setState(component: PaymentComParkingComponent) {
        component.inject(this)
    }

    override fun getState(): PaymentComParkingComponent {
        // Missing arguments fall back to an empty ticket number and a parking id of -1, and those
        // values still reach the holder.
        val ticketNumber: String = arguments?.getString(TICKET_NUMBER_KEY, "") ?: ""
        val parkingId = arguments?.getInt(PARKING_ID_KEY, -1) ?: -1
        return PaymentComParkingComponentHolder.holder.getComponentOrRefresh(ticketNumber, parkingId)
    }

    override fun render(state: Any, payload: Any?) {
        // Smart-casts the rest of the method; any other state type throws ClassCastException here.
        state as PaymentComParkingState
        adapter.setItems(state.content)
        val timerView = binding?.actualTimeView
        with(state) {
            // The when has only an else branch, so the text is always the duration string, with
            // remains wrapped in a Date and formatted as mm:ss.
            timerView?.text = when {
                else -> getString(
                    PaymentStringRes.paymentcomparking_paymentcomparking_duration_actual_cost,
                    Date(remains)
                        .toDateTime()
                        .toString("mm:ss"),
                )
            }

            // Runs on every render where the flag is set; if cost or sumToPay is null, null is
            // passed as the format argument.
            if (isPaySumChanged) {
                messageView?.showMessage(
                    getString(
                        PaymentStringRes.paymentcomparking_paymentcomparking_new_cost,
                        cost?.sumToPay?.let { it.formatPriceWithCurrency(currencyProvider) },
                    )
                )
            }

            state.throwable?.also {
                // The error handler receives the throwable plus a callback that shows its
                // resulting message in the message view.
                errorResolutionByCase.handleError(it) {
                    messageView?.showMessage(it)
                }
            }

            state.userMessage?.also {
                messageView?.showMessage(it)
            }

            // The pay button is active only when both cost and paymentMethodAdapter are non-null,
            // otherwise it is disabled.
            actionButton?.setState(
                if (this.cost != null && paymentMethodAdapter != null) ButtonStyle.ACTIVE_WITH_SHADOW
                else ButtonStyle.DISABLE
            )

            val progressView = binding?.loader?.progressLayout
            progressView?.visibility = when {
                // Example: remains 0 with isTimerEnd false shows the loader, while remains 5000 or
                // an ended timer hides it.
                remains <= 0 && !isTimerEnd -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(ComParkingBackAction)
        // Returning true marks the back press as consumed, so any screen change is left to the
        // view controller.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, so the controller receives lifecycle
        // events from creation onward.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionButton = view.findViewById<ButtonWithSubtitle>(CoreUiIds.button).apply {
            title = view.context.getString(CommonStringIds.pay)
            setOnClickListener {
                clickThrottle.run {
                    viewController.dispatch(ComParkingPayAction)
                }
            }
        }

        binding?.content?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply the bare name adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@PaymentComParkingFragment.adapter
        }
        adapter.itemClickListener = paymentMethodClickListener
        // Missing city or zone arguments become empty strings in the toolbar title and subtitle.
        val cityName = arguments?.getString(CITY_NAME_KEY, "") ?: ""
        val nameZone = arguments?.getString(NAME_ZONE_KEY, "") ?: ""

        setupToolbar(
            view = view,
            title = cityName,
            subtitle = requireContext().resources.getString(
                PaymentStringRes.paymentcomparking_paymentcomparking_subtitle,
                nameZone
            ),
            iconRes = DrawableRes.ic_arrow_back,
            onClickListener = backClickListener
        )

        view.findViewById<View>(ComparkingViewIds.progress_layout)
        messageView = view.findViewById<MessageView>(ComparkingViewIds.user_message)
    }

    /**
     * The component key is this fragment's class name.
     */
    override fun getComponentKey(): String
        = getClassName()

    /**
     * Bundle keys written by PaymentComParkingScreen and read back in getState and onViewCreated.
     */
    companion object {
        const val TICKET_NUMBER_KEY = "ticket_number"
        const val NAME_ZONE_KEY = "name_zone"
        const val PARKING_ID_KEY = "parking_id"
        const val CITY_NAME_KEY = "city_name"
    }
}
