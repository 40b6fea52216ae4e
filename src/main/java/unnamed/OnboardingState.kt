/*
 * Holds the list of onboarding screens as one immutable value.
 */
package unnamed

internal data class OnboardingState(
    val items: List<OnboardingScreen>
)
