package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.MessageView

import ru.galnelio.coreui.view.TabLayout

/**
 * Binding of the fines screen's layout (fragment_fines): the list of fines or evacuations, the
 * tabs that switch between them and the add-documents block.
 */
class FragmentFinesBinding(
    private val rootView: View,
    val rvFines: RecyclerView,
    val slidingTabs: TabLayout,
    val containerAddDocuments: View,
    /** Shows the screen's messages (UiDispatchLambda's message kinds). */
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFinesBinding {
            val view = inflater.inflate(R.layout.fragment_fines, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentFinesBinding = FragmentFinesBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.rv_fines),
            ViewFinder.requireChildViewById(view, R.id.sliding_tabs),
            ViewFinder.requireChildViewById(view, R.id.container_add_documents),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
