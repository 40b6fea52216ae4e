package unnamed

/**
 * View model that also acts as the onboarding router, holding the mediator it was built with.
 */
internal class OnboardingMediatorHost(val mediator: OnboardingAppMediator) : BaseViewModel<Any?, Any?>(),
    OnboardingRouter {

    /** Hands the next screen to the coordinator on the other side of the mediator. */
    override fun openNextScreen(next: ActionPlaceholder) {
        mediator.send(next)
    }
}
