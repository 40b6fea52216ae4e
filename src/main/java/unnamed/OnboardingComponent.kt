package unnamed

/**
 * The onboarding screen's component. The screen reads its store from the component through the
 * onboarding dependencies that the component implementation also exposes.
 */
interface OnboardingComponent
