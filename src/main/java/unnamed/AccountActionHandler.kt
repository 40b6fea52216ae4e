package unnamed

import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileScreen

class AccountActionHandler(
        val router: CustomRouter,
        private val accountAndAppMediator: AccountAndAppMediator,
        private val accountAndWebViewMediator: AccountAndWebViewMediator
): BaseHandler(),
        ActionConsumer,
        EmailValidator,
        FeatureEntryPoint,
        FeatureComponent,
        ProfileOutput {

    /**
     * Only the profile action is handled; any other action is silently ignored.
     */
    override fun handleAction(action: Action) {
        when(action) {
            is OpenProfileAction -> { router.navigateTo(ProfileScreen()) }
        }
    }
}
