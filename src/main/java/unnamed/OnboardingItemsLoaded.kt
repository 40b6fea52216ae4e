package unnamed

/** The onboarding's screens were built: [items] are shown in order. */
internal data class OnboardingItemsLoaded(val items: List<OnboardingScreen>)
