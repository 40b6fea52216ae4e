package unnamed

/**
 * Where the onboarding leads once the user finishes or skips it: the router that its store's
 * next-screen handler hands the screen to open.
 */
interface OnboardingRouter {

    /** Opens the screen that follows the onboarding for the sign-in status and city of [next]. */
    fun openNextScreen(next: ActionPlaceholder)
}
