package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the commercial parking payment screen's layout (fragment_payment_com_parking): the
 * text with the time left to pay, the list of the payment's sections ([content]) and the included
 * loader ([loader]) shown when that time has run out. The pay button is looked up by the screen.
 */
class PaymentComParkingBinding(
    private val rootView: CoordinatorLayout,
    val actualTimeView: TextView,
    val content: RecyclerView,
    val loader: LoaderBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The included loader (loader): the overlay with the progress. */
    class LoaderBinding(
        private val rootView: FrameLayout,
        val progressLayout: FrameLayout
    ) : ViewBinding {

        override fun getRoot(): View = rootView

        companion object {

            /** Binds the included loader; fails naming the first missing view. */
            @JvmStatic
            fun bind(view: View): LoaderBinding = LoaderBinding(
                view as FrameLayout,
                ViewFinder.requireChildViewById(view, R.id.progress_layout)
            )
        }
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentComParkingBinding {
            val view = inflater.inflate(R.layout.fragment_payment_com_parking, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): PaymentComParkingBinding = PaymentComParkingBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.actual_time_view),
            ViewFinder.requireChildViewById(view, R.id.content),
            LoaderBinding.bind(ViewFinder.requireChildViewById(view, R.id.loader))
        )
    }
}
