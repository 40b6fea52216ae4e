package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the legal entity's limits screen layout (fragment_legal_entity_limits): the list of
 * limits, the note above it, the container of the call button and the button, and the progress.
 */
class LegalEntityLimitsBinding(
    private val rootView: View,
    val clContainerRb: View,
    val progress: ProgressBar,
    val rbCall: TextView,
    val rvLimits: RecyclerView,
    val tvLimits: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LegalEntityLimitsBinding {
            val view = inflater.inflate(R.layout.fragment_legal_entity_limits, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): LegalEntityLimitsBinding = LegalEntityLimitsBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.cl_container_rb),
            ViewFinder.requireChildViewById(view, R.id.progress),
            ViewFinder.requireChildViewById(view, R.id.rb_call),
            ViewFinder.requireChildViewById(view, R.id.rv_limits),
            ViewFinder.requireChildViewById(view, R.id.tv_limits)
        )
    }
}
