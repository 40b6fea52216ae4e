package unnamed

import javax.inject.Provider

/**
 * What the onboarding component hands its screen: the provider of the screen's store.
 */
interface OnboardingDependencies {

    val storeProvider: Provider<*>
}
