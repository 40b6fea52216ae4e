package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

/**
 * Binding of the layout shown after a password reset by phone
 * (fragment_success_restore_password_phone): the close button, and the top view that takes the
 * status bar's inset (none when the layout has no top_view).
 */
class SuccessRestorePasswordPhoneBinding(
    private val rootView: View,
    val btnClose: Button,
    val topView: View? = null
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SuccessRestorePasswordPhoneBinding {
            val view = inflater.inflate(R.layout.fragment_success_restore_password_phone, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SuccessRestorePasswordPhoneBinding = SuccessRestorePasswordPhoneBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.btn_close),
            view.findViewById<View>(R.id.top_view)
        )
    }
}
