package unnamed

import android.view.View
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment

/**
 * One listener for two profile actions, chosen by kind: 0 sends the first action, any other value
 * the second.
 */
class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.viewController.handleAction(ProfileActionClicked)
            else -> fragment.viewController.handleAction(ProfileSecondActionClicked)
        }
    }
}
