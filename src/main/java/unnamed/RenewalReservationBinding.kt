package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the renewal screen's layout (fragment_renewal_reservation): the container of the
 * content, the list of the renewal's sections, the hint under it, the pay button and the message
 * view.
 */
class RenewalReservationBinding(
    private val rootView: LinearLayout,
    val container: FrameLayout,
    val recyclerView: RecyclerView,
    val hintText: TextView,
    val button: ButtonWithSubtitle,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RenewalReservationBinding {
            val view = inflater.inflate(R.layout.fragment_renewal_reservation, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): RenewalReservationBinding = RenewalReservationBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.container),
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
            ViewFinder.requireChildViewById(view, R.id.hint_text),
            ViewFinder.requireChildViewById(view, R.id.button),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
