package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Binding of the payment flow's screen layout (fragment_payment): a root that takes every touch
 * while the payment runs, over the included progress ([progressBarBinding]).
 */
class PaymentFragmentBinding(
    private val rootView: FrameLayout,
    val progressBarBinding: ProgressLayoutBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The included progress (progress_bar_binding): the progress bar shown while paying. */
    class ProgressLayoutBinding(
        private val rootView: FrameLayout,
        val progressBar: ProgressBar
    ) : ViewBinding {

        override fun getRoot(): View = rootView

        companion object {

            /** Binds the included progress; fails naming the first missing view. */
            @JvmStatic
            fun bind(view: View): ProgressLayoutBinding = ProgressLayoutBinding(
                view as FrameLayout,
                ViewFinder.requireChildViewById(view, R.id.progress_bar)
            )
        }
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentFragmentBinding {
            val view = inflater.inflate(R.layout.fragment_payment, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): PaymentFragmentBinding = PaymentFragmentBinding(
            view as FrameLayout,
            ProgressLayoutBinding.bind(ViewFinder.requireChildViewById(view, R.id.progress_bar_binding))
        )
    }
}
