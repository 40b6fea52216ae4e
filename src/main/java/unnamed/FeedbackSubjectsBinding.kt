package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the layout fragment_feedback_subjects: the list of feedback subjects, its progress
 * and the screen's message view.
 */
class FeedbackSubjectsBinding(
    private val rootView: View,
    val recyclerView: RecyclerView,
    val progress: ProgressBar,
    val messageView: MessageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeedbackSubjectsBinding {
            val view = inflater.inflate(R.layout.fragment_feedback_subjects, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): FeedbackSubjectsBinding = FeedbackSubjectsBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.recycler_view),
            ViewFinder.requireChildViewById(view, R.id.progress),
            ViewFinder.requireChildViewById(view, R.id.user_message_feedback_subjects),
        )
    }
}
