/*
 * Handles a click on the email-change screen in one of two modes: clickAction 0 dispatches
 * NullFilter.INSTANCE to the fragment's viewController, and any other value hides the keyboard and
 * dispatches the typed address as EmailParams.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view.EmailChangeFragment

internal class EmailChangeClickListener(
    private val fragment: EmailChangeFragment,
    // 0 — отправка [NullFilter], иначе — подтверждение введённой почты
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                fragment.viewController.dispatch(NullFilter.INSTANCE)
            }
            else -> {
                fragment.activity.hideKeyboard()
                // If the binding or its field is null, Kotlin's toString on null yields the text
                // "null".
                val email = (fragment.binding as EmailChangeBinding?)?.emailEditText?.text.toString()
                fragment.viewController.dispatch(EmailParams(email))
            }
        }
    }
}
