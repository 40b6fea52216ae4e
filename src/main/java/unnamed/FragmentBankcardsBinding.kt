package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.CollapsibleToolbar

/**
 * Binding of the bank cards screen's layout (fragment_bankcards): the collapsing toolbar with its
 * add and back icons, the list of the user's cards and the progress overlay that blocks the list
 * while a request runs.
 */
class FragmentBankcardsBinding(
    private val rootView: CoordinatorLayout,
    val toolbar: CollapsibleToolbar,
    val recyclerView: RecyclerView,
    val progressLayout: FrameLayout
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBankcardsBinding {
            val view = inflater.inflate(R.layout.fragment_bankcards, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentBankcardsBinding = FragmentBankcardsBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, CoreUiIds.toolbar),
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
            ViewFinder.requireChildViewById(view, R.id.progress_layout)
        )
    }
}
