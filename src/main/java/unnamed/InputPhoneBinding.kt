package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the phone sign-in screen's layout (input_phone): the phone field, the get-code button,
 * the switch to sign-in by email, the user agreement text, the message view, and the layout that
 * holds the form.
 */
class InputPhoneBinding(
    private val rootView: View,
    val phone: EditText,
    val getCodeButton: View,
    val enteredByEmail: TextView,
    val userAgreement: TextView,
    val userMessage: MessageView,
    val layout: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InputPhoneBinding {
            val view = inflater.inflate(R.layout.input_phone, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): InputPhoneBinding = InputPhoneBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.phone),
            ViewFinder.requireChildViewById(view, R.id.get_code_button),
            ViewFinder.requireChildViewById(view, R.id.entered_by_email),
            ViewFinder.requireChildViewById(view, R.id.user_agreement),
            ViewFinder.requireChildViewById(view, R.id.user_message),
            ViewFinder.requireChildViewById(view, R.id.layout)
        )
    }
}
