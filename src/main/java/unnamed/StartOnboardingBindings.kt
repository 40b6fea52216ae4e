package unnamed

/** Where the onboarding leads when it ends: the start's routes, on the app's router. */
val ApplicationComponentImpl.onboardingRouter: OnboardingRouter
    get() = OnboardingNavigator(routerProvider.get())
