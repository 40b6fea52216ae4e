package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the third-party libraries screen's layout (fragment_libraries): the list of the
 * libraries.
 */
class LibrariesBinding(
    private val rootView: View,
    val recyclerView: RecyclerView,
    /** Shows the screen's messages (DefaultTypefaceFactory 20). */
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibrariesBinding {
            val view = inflater.inflate(R.layout.fragment_libraries, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): LibrariesBinding =
            LibrariesBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.recycler_view),
                ViewFinder.requireChildViewById(view, R.id.message_view)
            )
    }
}
