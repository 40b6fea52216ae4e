package unnamed

/**
 * View model that also acts as the onboarding router, holding the mediator it was built with.
 */
internal class OnboardingMediatorHost(val mediator: OnboardingAppMediator) : BaseViewModel<Any?, Any?>(),
    OnboardingRouter
