package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the documents screen's layout (fragment_documents): the add-document button, the
 * list of documents and the message view.
 */
class FragmentDocumentsBinding(
    val rootView: CoordinatorLayout,
    val addDocButton: ButtonWithSubtitle,
    val recyclerView: RecyclerView,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentDocumentsBinding = FragmentDocumentsBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.add_doc),
            ViewFinder.requireChildViewById(view, R.id.rv_documents),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
