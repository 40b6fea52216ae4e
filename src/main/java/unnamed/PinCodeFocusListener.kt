package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import ru.galnelio.pincodeview.PinCodeView

/**
 * Focus listener of a [PinCodeView]'s digit fields; [kind] 4: the focused field becomes the
 * current digit, and the dot beside each field is selected while its field has the focus.
 */
class PinCodeFocusListener(private val view: PinCodeView, private val kind: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(field: View, hasFocus: Boolean) {
        when (kind) {
            4 -> if (hasFocus) {
                view.currentDigit = field as EditText
                PinCodeView.currentFocusedDotOf(view).isSelected = true
            } else {
                (field.parent as ViewGroup).getChildAt(0).isSelected = false
            }
        }
    }
}
