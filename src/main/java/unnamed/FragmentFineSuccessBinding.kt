package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/**
 * Binding of the fine payment success screen's layout (fragment_fine_success): the paid sum and
 * the button that closes the screen; the top bar, if the layout has one, takes the status-bar inset.
 */
class FragmentFineSuccessBinding(
    private val rootView: View,
    val tvSum: TextView,
    val btnPay: Button,
    val topBar: View?
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFineSuccessBinding {
            val view = inflater.inflate(R.layout.fragment_fine_success, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentFineSuccessBinding = FragmentFineSuccessBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_sum),
            ViewFinder.requireChildViewById(view, R.id.btn_pay),
            ViewFinder.findChildViewById(view, R.id.top_bar)
        )
    }
}
