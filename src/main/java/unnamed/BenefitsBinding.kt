package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the benefits screen's layout (fragment_abonements): the loading group that switches
 * between the list and the progress, the list of benefits and the message view.
 */
class BenefitsBinding(
    private val rootView: CoordinatorLayout,
    val loadingView: LoadingViewGroup,
    val recyclerView: RecyclerView,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): BenefitsBinding = BenefitsBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.loadingGroup),
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
