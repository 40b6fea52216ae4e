package unnamed

import android.view.View
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.view.LoginStubFragment

class LoginStubClickListener(
    val fragment: LoginStubFragment,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 sends LoginAction and 1 sends SecondaryLoginAction; any other value, negatives
        // included, sends TertiaryLoginAction.
        when (actionIndex) {
            0 -> fragment.getViewModel().onAction(LoginAction)
            1 -> fragment.getViewModel().onAction(SecondaryLoginAction)
            else -> fragment.getViewModel().onAction(TertiaryLoginAction)
        }
    }
}
