package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the payment method selection screen's layout (fragment_payment_methods): the list of
 * the payment methods and the message view.
 */
class FragmentPaymentMethodsBinding(
    private val rootView: LinearLayout,
    val rvContent: RecyclerView,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPaymentMethodsBinding {
            val view = inflater.inflate(R.layout.fragment_payment_methods, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentPaymentMethodsBinding = FragmentPaymentMethodsBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.rv_content),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
