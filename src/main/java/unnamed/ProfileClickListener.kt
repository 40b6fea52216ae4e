package unnamed

import android.view.View
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment

/**
 * One listener for two profile actions, chosen by kind: 0 (the toolbar's close icon) goes back as
 * the back key does, any other value sends the second action.
 */
internal class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.viewController.dispatch(BackEvent)
            // The basket icon: asks to confirm the deactivation (its dialog leads to the rules or deletes).
            else -> fragment.viewController.dispatch(DeactivationEvent)
        }
    }
}
