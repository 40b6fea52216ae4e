package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the organisation choice screen's layout (selecting_organisation): the list of
 * organisations.
 */
class SelectingOrganisationBinding(
    private val rootView: View,
    val recycler: RecyclerView,
    /** Shows the screen's messages (UiDispatchLambda's message kinds). */
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectingOrganisationBinding {
            val view = inflater.inflate(R.layout.selecting_organisation, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SelectingOrganisationBinding = SelectingOrganisationBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.recycler),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
