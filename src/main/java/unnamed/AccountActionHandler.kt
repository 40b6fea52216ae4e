/*
 * Routes account-feature actions and navigation callbacks through the injected router to the
 * profile screen, so both the action path and the back path land on ProfileScreen.
 */
package unnamed

import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileScreen

class AccountActionHandler(
        val router: CustomRouter,
        val accountAndAppMediator: AccountAndAppMediator,
        val accountAndWebViewMediator: AccountAndWebViewMediator
): BaseHandler(),
        ActionConsumer<Action>,
        EmailValidator,
        FeatureEntryPoint,
        ProfileOutput,
        EmailChangeOutput,
        EditFullNameOutput,
        EmailChangeConfirmOutput {

    override fun consume(action: Action) {
        // Only OpenProfileAction is handled; any other action matches no branch and is ignored
        // without error.
        when(action) {
            is OpenProfileAction -> { router.navigateTo(ProfileScreen()) }
        }
    }

    override fun navBack() {
        // Going back to a fresh profile screen clears the e-mail change screens above it.
        router.backTo(ProfileScreen())
    }
}
