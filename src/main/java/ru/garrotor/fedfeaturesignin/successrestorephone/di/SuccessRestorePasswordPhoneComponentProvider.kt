package ru.garrotor.fedfeaturesignin.successrestorephone.di

import javax.inject.Inject

import unnamed.SuccessRestorePasswordPhoneComponent

/**
 * Phone variant; the component stays unset until the initializer injects it.
 */
class SuccessRestorePasswordPhoneComponentProvider {
    @Inject
    lateinit var component: SuccessRestorePasswordPhoneComponent

    companion object {
        // Set from outside the feature; injects the provider's component when invoked
        var initializer: ((SuccessRestorePasswordPhoneComponentProvider) -> Unit)? = null

        val instance = SuccessRestorePasswordPhoneComponentProvider()
    }
}
