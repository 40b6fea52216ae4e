/*
 * Shows the parking-session-info screen and puts a confirmation dialog in front of every way out
 * of it. getState builds the screen component from the arguments that ComParkingSessionInfoScreen
 * writes, and setState takes the view controller from that component. onCreate then adds the
 * controller as a lifecycle observer, so the controller must be assigned by that point. The
 * toolbar arrow and the system back press both open the same dialog, and render closes it once the
 * state says a result was returned.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.viewcontroller.ComParkingSessionInfoViewController
import androidx.appcompat.app.AlertDialog
import unnamed.AnalyticsDialogDismissedAction
import unnamed.BaseFragment
import unnamed.ClickAction
import unnamed.ComParkingSessionInfoComponent
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DialogShownAction
import unnamed.ExitComParkingSessionInfoFeatureAction
import unnamed.FragmentBinding
import unnamed.FunctionHolder
import unnamed.ParkingSessionInfoState
import unnamed.PaymentDrawableRes
import unnamed.PaymentStringRes
import unnamed.StatefulComponent
import unnamed.StyleIds
import unnamed.getClassName

class ComParkingSessionInfoFragment : BaseFragment<FragmentBinding>(), StatefulComponent<ComParkingSessionInfoComponent>, ComponentKeyProvider, ComponentOwner {

    @Inject
    lateinit var viewController: ComParkingSessionInfoViewController

    /**
     * Holds the dialog built most recently by showConfirmDialog; each call overwrites it, and
     * onPause and render act on whichever one was built last.
     */
    private var dialog: AlertDialog? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentBinding {
        return FragmentBinding.inflate(inflater, container, false)
    }

    override fun getRootView(): View? = binding?.root

    override fun setState(component: ComParkingSessionInfoComponent) {
        // Replaces the injected controller with the one from the component's provider; the cast
        // throws ClassCastException if the provider yields a different type.
        viewController = component.sixthProvider.get() as ComParkingSessionInfoViewController
    }

    // Builds the screen component from the fragment arguments
    override fun getState(): ComParkingSessionInfoComponent
        {
            // Missing arguments fall back to -1 for the ids and an empty string for the texts, so
            // a fragment created without a bundle gets parkingId = -1 and transactionId = -1.
            val parkingId = arguments?.getInt("parking_id", -1) ?: -1
            val transactionId = arguments?.getInt("transaction_id", -1) ?: -1
            val ticketNumber = arguments?.getString("ticket_number", "") ?: ""
            val departureTime = arguments?.getString("departure_time", "") ?: ""

            // The callback is optional: when it is null, nothing is built here and INSTANCE.state
            // is returned as it already is.
            FunctionHolder.callback?.invoke(FunctionHolder.INSTANCE, parkingId, transactionId, ticketNumber, departureTime)
            return FunctionHolder.INSTANCE.state
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController is lateinit, so reading it before it has been assigned throws
        // UninitializedPropertyAccessException.
        lifecycle.addObserver(viewController)
    }

    override fun onPause() {
        super.onPause()
        // The ?. call skips this when no dialog has been built yet.
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view,
            null,
            null,
            PaymentDrawableRes.ic_arrow_back
        ) {
            showConfirmDialog()
        }
    }

    override fun render(state: Any, action: Any?) {
        state as ParkingSessionInfoState
        // Both conditions are needed: a returned result with no dialog leaves nothing to close,
        // and a dialog that is showing without a result means the user is still choosing.
        if (state.isResultReturned && dialog?.isShowing == true) {
            dialog?.dismiss()
            // Tells the store that the dialog is gone after it was closed here in code rather than
            // by a button.
            viewController.dispatch(ClickAction(dialogWasShown = false))
        }
    }

    override fun onBackPressed(): Boolean {
        showConfirmDialog()
        return true
    }

    override fun getComponentKey(): String
        = getClassName()

    fun showConfirmDialog() {
        // Neither button finishes the screen directly; each one only dispatches an action to the
        // controller.
        dialog = AlertDialog.Builder(requireActivity(), StyleIds.SimpleAlertDialogRedesign).run {
            setTitle(PaymentStringRes.paymentcomparking_parkingsessioninfo_dialog_title)
            setMessage(resources.getString(PaymentStringRes.paymentcomparking_parkingsessioninfo_dialog_body))
            setPositiveButton(resources.getString(PaymentStringRes.paymentcomparking_parkingsessioninfo_positive_text)) { _, _ ->
                viewController.dispatch(ExitComParkingSessionInfoFeatureAction)
            }
            setNeutralButton(resources.getString(PaymentStringRes.paymentcomparking_parkingsessioninfo_neutral_text)) { _, _ ->
                viewController.dispatch(AnalyticsDialogDismissedAction)
            }
            create()
        }
        dialog?.show()
        // Sent after show() and paired with the ClickAction(dialogWasShown = false) that render
        // sends when it closes the dialog.
        viewController.dispatch(DialogShownAction.INSTANCE)
    }
}
