package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.ExtendedEditText
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.viewmodel.PaymentMethodWidget

/**
 * Binding of the refill screen's layout (fragment_refill): the sum input in its clickable
 * container with the hint under it, the chosen payment method's widget or the placeholder shown
 * when there is none, the continue button, and the container of the suggested sums with its list
 * and done button, all in the coordinator layout that is the root ([container]).
 */
class RefillBinding(
    private val rootView: CoordinatorLayout,
    val container: CoordinatorLayout,
    val inputContainer: FrameLayout,
    val inputSum: ExtendedEditText,
    val hintBySum: TextView,
    val paymentMethodsWidget: PaymentMethodWidget,
    val noPaymentMethods: ViewBinding,
    val btnContinue: ButtonWithSubtitle,
    val suggestionContainer: FrameLayout,
    val rvSuggestion: RecyclerView,
    val doneButton: Button,
    val messageView: MessageView
) : ViewBinding {

    /** The sum's input field; the click listeners of the screen name it so. */
    val inputField: ExtendedEditText
        get() = inputSum

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RefillBinding {
            val view = inflater.inflate(R.layout.fragment_refill, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): RefillBinding {
            val noPaymentMethods = ViewFinder.requireChildViewById<View>(view, R.id.no_payment_methods)
            return RefillBinding(
                view as CoordinatorLayout,
                view,
                ViewFinder.requireChildViewById(view, R.id.input_container),
                ViewFinder.requireChildViewById(view, R.id.input_sum),
                ViewFinder.requireChildViewById(view, R.id.hint_by_sum),
                ViewFinder.requireChildViewById(view, R.id.payment_methods_widget),
                androidx.viewbinding.ViewBinding { noPaymentMethods },
                ViewFinder.requireChildViewById(view, R.id.btn_continue),
                ViewFinder.requireChildViewById(view, R.id.suggestion_container),
                ViewFinder.requireChildViewById(view, R.id.rv_suggestion),
                ViewFinder.requireChildViewById(view, R.id.done_button),
                ViewFinder.requireChildViewById(view, R.id.user_message)
            )
        }
    }
}
