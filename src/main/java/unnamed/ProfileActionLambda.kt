package unnamed

import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment

internal class ProfileActionLambda(private val fragment: ProfileFragment, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Variant 0 and 1 pick explicit actions; any other value falls through to the tertiary
        // action.
        when (variant) {
            0 -> fragment.viewController.dispatch(ProfilePrimaryAction)
            1 -> fragment.viewController.dispatch(ProfileSecondaryAction)
            else -> fragment.viewController.dispatch(ProfileTertiaryAction)
        }
    }
}
