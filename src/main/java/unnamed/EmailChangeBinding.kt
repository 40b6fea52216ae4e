package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.LoadingViewGroup

/**
 * Binding of the e-mail change screen's layout (fragment_email_change): the content, the e-mail
 * field, the note that the e-mail is confirmed, the continue button and the loading group that
 * switches between the content and the progress.
 */
class EmailChangeBinding(
    private val rootView: View,
    val contentView: View,
    val emailEditText: EditText,
    val tvConfirmedEmail: TextView,
    val continueButton: ButtonWithSubtitle,
    val loadingGroup: LoadingViewGroup
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmailChangeBinding {
            val view = inflater.inflate(R.layout.fragment_email_change, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): EmailChangeBinding = EmailChangeBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.content_view),
            ViewFinder.requireChildViewById(view, R.id.email_edit_text),
            ViewFinder.requireChildViewById(view, R.id.tv_confirmed_email),
            ViewFinder.requireChildViewById(view, R.id.continue_button),
            ViewFinder.requireChildViewById(view, R.id.loading_group)
        )
    }
}
