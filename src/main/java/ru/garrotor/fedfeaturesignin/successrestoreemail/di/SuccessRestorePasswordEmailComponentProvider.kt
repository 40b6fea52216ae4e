package ru.garrotor.fedfeaturesignin.successrestoreemail.di

import javax.inject.Inject

import unnamed.SuccessRestorePasswordEmailComponent

/**
 * Holds one shared component; the fragment reads it only after the companion initializer has run,
 * so reading before then throws on the lateinit.
 */
class SuccessRestorePasswordEmailComponentProvider {
    @Inject
    lateinit var component: SuccessRestorePasswordEmailComponent

    companion object {
        // Set from outside the feature; injects the provider's component when invoked
        var initializer: ((SuccessRestorePasswordEmailComponentProvider) -> Unit)? = null

        /**
         * Single process-wide provider, so every fragment instance gets the component from the
         * same object.
         */
        val instance = SuccessRestorePasswordEmailComponentProvider()
    }
}
