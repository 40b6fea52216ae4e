package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of the refill result screen's layout (fragment_refill_successful): the gradient behind
 * the content, the success animation, the close button, the header and subheader, the balance with
 * its section title, and the footer shown while the refill waits for an SMS.
 */
class FragmentRefillSuccessfulBinding(
    private val rootView: ConstraintLayout,
    val gradientContent: View,
    val ivSuccessPay: LottieAnimationView,
    val btnClose: ImageView,
    val tvHeaderScreen: TextView,
    val tvSubheader: TextView,
    val tvBalanceTitleSection: TextView,
    val tvBalance: TextView,
    val tvFooter: TextView,
    val topView: View? = null
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRefillSuccessfulBinding {
            val view = inflater.inflate(R.layout.fragment_refill_successful, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentRefillSuccessfulBinding = FragmentRefillSuccessfulBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, R.id.gradient_content),
            ViewFinder.requireChildViewById(view, R.id.iv_success_pay),
            ViewFinder.requireChildViewById(view, R.id.btn_close),
            ViewFinder.requireChildViewById(view, R.id.tv_header_screen),
            ViewFinder.requireChildViewById(view, R.id.tv_subheader),
            ViewFinder.requireChildViewById(view, R.id.tv_balance_title_section),
            ViewFinder.requireChildViewById(view, R.id.tv_balance),
            ViewFinder.requireChildViewById(view, R.id.tv_footer),
            view.findViewById<View>(R.id.top_view)
        )
    }
}
