package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the completed reservation screen's layout (fragment_completed_reservation): the
 * loading group that switches between the progress and the content, the list of the
 * reservation's sections and the message view.
 */
class CompletedReservationBinding(
    private val rootView: LinearLayout,
    val loadingView: LoadingViewGroup,
    val recyclerView: RecyclerView,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): CompletedReservationBinding = CompletedReservationBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.loading_view),
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
