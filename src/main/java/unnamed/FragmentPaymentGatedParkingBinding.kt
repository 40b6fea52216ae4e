package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the gated parking payment screen's layout (fragment_payment_gated_parking): the text
 * with the current time and the list of the payment's sections. The pay button, the progress
 * overlay and the message view are looked up by the screen itself.
 */
class FragmentPaymentGatedParkingBinding(
    private val rootView: CoordinatorLayout,
    val tvActualTime: TextView,
    val rvContent: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPaymentGatedParkingBinding {
            val view = inflater.inflate(R.layout.fragment_payment_gated_parking, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentPaymentGatedParkingBinding = FragmentPaymentGatedParkingBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.tv_actual_time),
            ViewFinder.requireChildViewById(view, R.id.rv_content)
        )
    }
}
