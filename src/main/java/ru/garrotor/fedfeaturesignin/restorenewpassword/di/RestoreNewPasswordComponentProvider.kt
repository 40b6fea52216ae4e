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

    @get:JvmName("getInjectedComponent")
    @Inject lateinit var component: RestoreNewPasswordComponent

    /** Runs the initializer, when set, so that [component] is filled before it is returned. */
    fun getComponent(): RestoreNewPasswordComponent {
        initializerHolder.initializer?.invoke(this)
        return component
    }
}
