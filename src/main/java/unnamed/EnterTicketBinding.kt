package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the enter-ticket screen's layout (fragment_enter_ticket): the ticket number field,
 * the lost-ticket link, the continue button, the included loader ([ticketLoader]) and the message
 * view.
 */
class EnterTicketBinding(
    private val rootView: View,
    val etEnterTicket: EditText,
    val tvLostTicket: TextView,
    val btnResume: ButtonWithSubtitle,
    val ticketLoader: TicketLoaderBinding,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The included loader (ticket_loader): the overlay with the progress. */
    class TicketLoaderBinding(private val rootView: View) : ViewBinding {

        override fun getRoot(): View = rootView
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EnterTicketBinding {
            val view = inflater.inflate(R.layout.fragment_enter_ticket, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): EnterTicketBinding = EnterTicketBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.et_enter_ticket),
            ViewFinder.requireChildViewById(view, R.id.tv_lost_ticket),
            ViewFinder.requireChildViewById(view, R.id.btn_resume),
            TicketLoaderBinding(ViewFinder.requireChildViewById(view, R.id.ticket_loader)),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
