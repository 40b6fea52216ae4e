package unnamed

/**
 * The onboarding pager's adapter, as the onboarding screen's lazy builder names it.
 */
typealias OnboardingStarter = OnboardingPagerAdapter
