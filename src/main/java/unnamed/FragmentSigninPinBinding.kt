package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.pincodeview.PinCodeView

/**
 * Binding of the layout where the code sent by SMS is typed (fragment_signin_pin): the pin code
 * view, its subtitles (the normal one and the one shown while input is blocked), the resend link
 * and its countdown hint, the report-a-problem link and the button that calls the contact centre.
 */
class FragmentSigninPinBinding(
    private val rootView: View,
    val pin: PinCodeView,
    val pinSubtitle: TextView,
    val pinSubtitleBlocked: TextView,
    val refreshNewPin: TextView,
    val refreshNewPinHint: TextView,
    val reportProblem: TextView,
    val btnCallTheContactCenter: ButtonWithSubtitle
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSigninPinBinding {
            val view = inflater.inflate(R.layout.fragment_signin_pin, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentSigninPinBinding = FragmentSigninPinBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.pin),
            ViewFinder.requireChildViewById(view, R.id.pin_subtitle),
            ViewFinder.requireChildViewById(view, R.id.pin_subtitle_blocked),
            ViewFinder.requireChildViewById(view, R.id.refresh_new_pin),
            ViewFinder.requireChildViewById(view, R.id.refresh_new_pin_hint),
            ViewFinder.requireChildViewById(view, R.id.report_problem),
            ViewFinder.requireChildViewById(view, R.id.btn_call_the_contact_center)
        )
    }
}
