package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the profile screen's layout (fragment_profile): the loading group that switches
 * between the list and the progress, the list of profile items, the container that messages are
 * shown in (the root itself) and the message view.
 */
class FragmentProfileBinding(
    private val rootView: CoordinatorLayout,
    val loadingGroup: LoadingViewGroup,
    val recyclerView: RecyclerView,
    val container: CoordinatorLayout,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentProfileBinding = FragmentProfileBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.loading_group),
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
            view,
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
