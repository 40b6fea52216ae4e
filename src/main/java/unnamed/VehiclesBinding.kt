package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the vehicles list layout (fragment_vehicles) as the legal entity's vehicles screen
 * uses it: the search field and its clear button, the title above the list, and the list.
 */
class VehiclesBinding(
    private val rootView: View,
    val searchField: EditText,
    val clearSearch: View,
    val infoTitle: TextView,
    val vehicles: RecyclerView,
    /** Shows the screen's messages (UiDispatchLambda's message kinds). */
    val messageView: MessageView
) : ViewBinding {

    /** The search's clear button, under the name that the search field's watcher uses. */
    val ivClear: View get() = clearSearch

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VehiclesBinding {
            val view = inflater.inflate(R.layout.fragment_vehicles, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): VehiclesBinding = VehiclesBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.search_field),
            ViewFinder.requireChildViewById(view, R.id.clear_search),
            ViewFinder.requireChildViewById(view, R.id.info_title),
            ViewFinder.requireChildViewById(view, R.id.vehicles),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
