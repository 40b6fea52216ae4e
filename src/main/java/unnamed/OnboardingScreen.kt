package unnamed

/**
 * A page of the onboarding, as the onboarding state lists them.
 */
typealias OnboardingScreen = OnboardingPage
