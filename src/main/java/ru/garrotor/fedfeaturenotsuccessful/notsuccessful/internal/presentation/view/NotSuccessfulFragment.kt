/*
 * Shows the unsuccessful-result screen. The header, subheader and footer texts and the retry data
 * come from the arguments that NotSuccessfulScreen puts in the bundle. setState takes the view
 * controller from NotSuccessfulComponent, and onCreate adds it as a lifecycle observer. The close
 * and retry buttons call the controller, with retry passing the stored parking, transaction,
 * ticket and departure values, while back presses dispatch NotSuccessfulBackAction. render only
 * checks the state type and draws nothing.
 */
package ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.viewcontroller.NotSuccessfulViewController
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.NotSuccessfulBackAction
import unnamed.NotSuccessfulBinding
import unnamed.NotSuccessfulComponent
import unnamed.NotSuccessfulComponentHolder
import unnamed.NotSuccessfulState
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.runWhenAttached

class NotSuccessfulFragment : BaseFragment<NotSuccessfulBinding>(), StatefulComponent<Any>, ComponentKeyProvider, ComponentOwner {

    override fun getComponentKey(): String
        = this.getClassName()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    internal lateinit var viewController: NotSuccessfulViewController
    /**
     * These start at -1 and empty text until the arguments are read; onClickBackActionButton sends
     * whatever they hold at click time.
     */
    internal var parkingId = -1
    internal var transactionId = -1
    internal var ticketNumber = ""
    internal var departureTime = ""

    override fun getContentView(): View? = binding?.layout

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NotSuccessfulBinding =
            NotSuccessfulBinding.inflate(inflater, container, false)

    override fun getState(): Any {
        // Runs the pending initializer, if any, before the component is read
        NotSuccessfulComponentHolder.initialization.initializer?.invoke(NotSuccessfulComponentHolder)
        return NotSuccessfulComponentHolder.componentNot
    }

    override fun setState(t: Any) {
        viewController = (t as NotSuccessfulComponent).notSuccessfulViewControllerProvider.get()
    }

    override fun render(state: Any, oldState: Any?) {
        // Only casts: a state of another type throws ClassCastException, and nothing is drawn.
        state as NotSuccessfulState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(NotSuccessfulBackAction)
        return true
    }

    private fun onViewAttached(view: View) {
        // The block fills the retry fields again with -1 or empty-string fallbacks and returns the
        // insets it was given unchanged.
        view.runWhenAttached { _, insets ->
            parkingId = arguments?.getInt("retry_data_parking_id_key") ?: -1
            transactionId = arguments?.getInt("retry_data_transaction_id_key") ?: -1
            ticketNumber = arguments?.getString("retry_data_ticket_number_key") ?: ""
            departureTime = arguments?.getString("retry_data_departure_time_key") ?: ""
            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewAttached(view)
        // Keys match NotSuccessfulScreen: footer_header_argument_key fills the subheader, and a
        // missing string shows as empty text.
        arguments?.let { screenBundle ->
            val headerMessage = screenBundle.getString("header_argument_key") ?: ""
            val subHeaderMessage = screenBundle.getString("footer_header_argument_key") ?: ""
            val footerMessage = screenBundle.getString("footer_argument_key") ?: ""
            binding?.run {
                tvHeaderScreen.text = headerMessage
                tvSubheader.text = subHeaderMessage
                tvFooterScreen.text = footerMessage

            }
        }
        binding?.run {
            btnClose.setOnClickListener { onClickCloseButton() }
            // The retry button goes through onClickBackActionButton, which carries the retry data.
            btnRetry.setOnClickListener { onClickBackActionButton() }
        }
        // Reads the retry data right away; unlike the block above, a missing int key yields
        // Bundle's default 0 here, not -1.
        arguments?.let { retryBundle ->
            parkingId = retryBundle.getInt("retry_data_parking_id_key")
            transactionId = retryBundle.getInt("retry_data_transaction_id_key")
            ticketNumber = retryBundle.getString("retry_data_ticket_number_key") ?: ""
            departureTime = retryBundle.getString("retry_data_departure_time_key") ?: ""
        }
    }

    private fun onClickCloseButton() {
        viewController.onClickCloseButton()
    }

    private fun onClickBackActionButton() {
        viewController.onClickBackActionButton(
                parkingId = parkingId,
                transactionId = transactionId,
                ticketNumber = ticketNumber,
                departureTime = departureTime,
        )
    }
}
