package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the new password screen's layout (fragment_restore_new_password): the save button,
 * the password and repeated password fields with their show-password eyes, and the message view.
 */
class FragmentRestoreNewPasswordBinding(
    private val rootView: View,
    val btnSavePassword: Button,
    val etPassword: EditText,
    val etRepeatedPassword: EditText,
    val ivEyePassword: ImageView,
    val ivEyeRepeatedPassword: ImageView,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentRestoreNewPasswordBinding = FragmentRestoreNewPasswordBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.btn_save_password),
            ViewFinder.requireChildViewById(view, R.id.et_password),
            ViewFinder.requireChildViewById(view, R.id.et_repeated_password),
            ViewFinder.requireChildViewById(view, R.id.iv_eye_password),
            ViewFinder.requireChildViewById(view, R.id.iv_eye_repeated_password),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
