package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.galnelio.pincodeview.PinCodeView

/**
 * Binding of the layout where the code sent for a password reset is typed
 * (fragment_restore_enter_pin): the pin code view.
 */
class RestoreEnterPinBinding(
    private val rootView: View,
    val pinCodeView: PinCodeView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RestoreEnterPinBinding {
            val view = inflater.inflate(R.layout.fragment_restore_enter_pin, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): RestoreEnterPinBinding = RestoreEnterPinBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.pin_code_view)
        )
    }
}
