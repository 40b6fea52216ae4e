package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the lost ticket screen's layout (fragment_lost_ticket): the toolbar that the screen
 * sets up with its title and the parking's subtitle, over the screen's explanatory content.
 */
class FragmentLostTicketBinding(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLostTicketBinding {
            val view = inflater.inflate(R.layout.fragment_lost_ticket, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FragmentLostTicketBinding = FragmentLostTicketBinding(
            view as ConstraintLayout,
            ViewFinder.requireChildViewById(view, CoreUiIds.toolbar)
        )
    }
}
