package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the abonement choice screen's layout (fragment_select_abonement): the paged list of
 * abonements and the included progress layout.
 */
class SelectAbonementBinding(
    private val rootView: View,
    val abonementsList: RecyclerView,
    val progressBar: ProgressBarBinding
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectAbonementBinding {
            val view = inflater.inflate(R.layout.fragment_select_abonement, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SelectAbonementBinding = SelectAbonementBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.abonements_list),
            ProgressBarBinding.bind(ViewFinder.requireChildViewById(view, R.id.progress_bar))
        )
    }
}
