package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the map legend's layout (legend_fragment): the list of legend entries and the line
 * for messages to the user.
 */
class LegendFragmentBinding(
    private val rootView: View,
    val rvItems: RecyclerView,
    val userMessage: MessageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LegendFragmentBinding {
            val view = inflater.inflate(R.layout.legend_fragment, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): LegendFragmentBinding = LegendFragmentBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.rv_items),
            ViewFinder.requireChildViewById(view, R.id.user_message),
        )
    }
}
