package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the selected parkomat panel's layout (layout_selected_parkomat): the panel's
 * container, its progress, the distance to the parkomat, its number and its description with the
 * address.
 */
class SelectedParkomatBinding(
    private val rootView: View,
    val clParkomatPanelContainer: ConstraintLayout,
    val progressBar: ProgressBarBinding,
    val tvDistance: TextView,
    val tvParkomatInfo: TextView,
    val tvParkomatNumber: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectedParkomatBinding {
            val view = inflater.inflate(R.layout.layout_selected_parkomat, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SelectedParkomatBinding = SelectedParkomatBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.cl_parkomat_panel_container),
            ProgressBarBinding(ViewFinder.requireChildViewById(view, R.id.progress_bar)),
            ViewFinder.requireChildViewById(view, R.id.tv_distance),
            ViewFinder.requireChildViewById(view, R.id.tv_parkomat_info),
            ViewFinder.requireChildViewById(view, R.id.tv_parkomat_number)
        )
    }
}
