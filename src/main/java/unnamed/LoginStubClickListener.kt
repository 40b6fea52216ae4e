package unnamed

import android.view.View
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.view.LoginStubFragment

internal class LoginStubClickListener(
    val fragment: LoginStubFragment,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 (the toolbar's back arrow) goes back as the back key does, 1 (the e-mail) and
        // any other value (the phone) are the contact clicks that the store's side effects take.
        when (actionIndex) {
            0 -> fragment.viewController.dispatch(RetryScreenAction)
            1 -> fragment.viewController.dispatch(SubmitScreenAction)
            else -> fragment.viewController.dispatch(CancelScreenAction)
        }
    }
}
