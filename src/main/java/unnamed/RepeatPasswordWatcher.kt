/*
 * Feeds each edit of a password field on RestoreNewPasswordFragment into its view controller, with
 * the field's whole current text.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.ui.RestoreNewPasswordFragment

// Forwards password input (kind 0) or repeated password input (any other kind) to the view controller.
internal class RepeatPasswordWatcher(
    private val fragment: RestoreNewPasswordFragment,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only this callback acts, since the other two are empty. So there is one dispatch per edit
     * carrying the full text, not just the changed range.
     */
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                fragment.viewController.dispatch(LiteralPassword(sequence.toString()))
            }
            else -> {
                fragment.viewController.dispatch(RepeatPasswordAction(sequence.toString()))
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
