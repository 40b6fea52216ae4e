package unnamed

import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment

internal class ProfileActionLambda(private val fragment: ProfileFragment, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Variant 0 (the deactivated dialog's OK) logs out, 1 (the deactivation dialog's delete)
        // deactivates the account; any other value (its rules link) opens the deactivation rules.
        when (variant) {
            0 -> fragment.viewController.dispatch(AdapterItemRemoveAction)
            1 -> fragment.viewController.dispatch(EmptyPolicy.INSTANCE)
            else -> fragment.viewController.dispatch(AdapterItemSelectAction)
        }
    }
}
