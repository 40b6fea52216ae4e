package unnamed

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the layout fragment_feedback: the feedback screen: the chosen subject, the e-mail and message fields, the send button, the progress and the message view. Its item finds the views and hands them over.
 */
class FeedbackBinding(
    root: CoordinatorLayout,
    val btnSend: ButtonWithSubtitle,
    val etEmail: EditText,
    val etMessage: EditText,
    val icChoice: ImageView,
    val progressBar: ProgressBar,
    val tvFeedbackSubjects: TextView,
    val tvTitleEmail: TextView,
    val userMessageFeedback: MessageView,
) : ViewBinding {

    private val rootView: View = root

    /** The card of the input fields. */
    val inputView: View
        get() = rootView.findViewById<View>(R.id.input_view)!!

    override fun getRoot(): View = rootView
}
