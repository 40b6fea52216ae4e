package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the email report screen's layout (fragment_email_report): the send button, the email
 * field, the progress overlay, the period's end and start fields and the user message; the
 * fragment finds the views itself.
 */
class EmailReportBinding(
    val rootView: CoordinatorLayout,
    val btnSend: ButtonWithSubtitle,
    val etEmail: AppCompatEditText,
    val progressBar: ProgressBarBinding,
    val tvEnd: TextView,
    val tvStart: TextView,
    val userMessage: MessageView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
