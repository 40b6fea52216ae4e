package ru.garrotor.fedfeaturesignin.restorenewpassword.di

import javax.inject.Inject

import unnamed.Initializer
import unnamed.RestoreNewPasswordComponent

/**
 * Holds the injected component for the restore-new-password feature, set up the same way as the
 * restore-enter-pin provider.
 */
object RestoreNewPasswordComponentProvider {
    @JvmField
    var initializer: ((RestoreNewPasswordComponentProvider) -> Unit)? = null

    @JvmField
    val initializerHolder: Initializer<RestoreNewPasswordComponentProvider> = Initializer(20, 0)

    @Inject lateinit var component: RestoreNewPasswordComponent
}
