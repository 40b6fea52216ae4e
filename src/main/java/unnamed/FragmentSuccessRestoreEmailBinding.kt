package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/**
 * Binding of the layout shown after a password reset by e-mail (fragment_success_restore_email):
 * the e-mail the letter went to and the close button.
 */
class FragmentSuccessRestoreEmailBinding(
    private val rootView: View,
    val tvEmail: TextView,
    val btnClose: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSuccessRestoreEmailBinding {
            val view = inflater.inflate(R.layout.fragment_success_restore_email, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentSuccessRestoreEmailBinding = FragmentSuccessRestoreEmailBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_email),
            ViewFinder.requireChildViewById(view, R.id.btn_close)
        )
    }
}
