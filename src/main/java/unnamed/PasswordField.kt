package unnamed

import android.text.method.PasswordTransformationMethod
import android.widget.Checkable
import android.widget.EditText

/**
 * A password field's show/hide icon ([ClickHandler] 3): a click masks [textView]'s text or shows
 * it; [refresh] checks the icon while the text is shown.
 */
class PasswordField(val textView: EditText?, private val toggle: Checkable) {

    fun refresh() {
        toggle.isChecked = textView != null && textView.transformationMethod !is PasswordTransformationMethod
    }
}
