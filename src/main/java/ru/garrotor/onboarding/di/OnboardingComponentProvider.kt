/*
 * Keeps one shared provider instance with a field-injected component. Callers run the nullable
 * initializer on instance before reading component, as the onboarding fragment does.
 */
package ru.garrotor.onboarding.di

import javax.inject.Inject
import unnamed.InitializerHolder
import unnamed.OnboardingComponent

class OnboardingComponentProvider {

    @Inject
    lateinit var component: OnboardingComponent

    companion object {
        var initializer: ((OnboardingComponentProvider) -> Unit)? = null
        val initializerHolder = InitializerHolder(19, 0)
        val instance = OnboardingComponentProvider()
    }
}
