package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the e-mail sign-in screen's layout (fragment_signin_email): the sign-in button, the
 * forgotten-password and registration links, the show-password eye, the e-mail and password
 * fields and the message view.
 */
class FragmentSignInEmailBinding(
    private val rootView: CoordinatorLayout,
    val btnEnter: ButtonWithSubtitle,
    val forgotPassword: TextView,
    val ivEye: ImageView,
    val registration: TextView,
    val tvEmail: AppCompatEditText,
    val tvPassword: AppCompatEditText,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentSignInEmailBinding = FragmentSignInEmailBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.btn_enter),
            ViewFinder.requireChildViewById(view, R.id.forgot_password),
            ViewFinder.requireChildViewById(view, R.id.iv_eye),
            ViewFinder.requireChildViewById(view, R.id.registration),
            ViewFinder.requireChildViewById(view, R.id.tv_email),
            ViewFinder.requireChildViewById(view, R.id.tv_password),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
