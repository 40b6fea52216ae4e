/*
 * Holds one shared provider whose injected RestorePasswordComponent the fragment's createComponent
 * reads after running the holder's initializer on it. Reading component before it is injected
 * throws UninitializedPropertyAccessException.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.di

import javax.inject.Inject

import unnamed.InitializerHolder
import unnamed.RestorePasswordComponent

class RestorePasswordComponentProvider {

    companion object {
        @JvmField
        val instance = RestorePasswordComponentProvider()
        @JvmField
        var componentInitializer: ((RestorePasswordComponentProvider) -> Unit)? = null
        @JvmField
        val initializerHolder = InitializerHolder(24, 0)
    }

    @Inject
    lateinit var component: RestorePasswordComponent
}
