package unnamed

/** The onboarding's "skip" was tapped: the user leaves the onboarding from any page. */
object OnboardingClickAction : ActionBase()
