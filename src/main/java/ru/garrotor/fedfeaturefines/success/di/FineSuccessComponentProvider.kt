/*
 * Keeps one shared provider, instance, whose component is set by field injection. injector is a
 * replaceable hook that takes a provider, and reading component before it is injected throws.
 */
package ru.garrotor.fedfeaturefines.success.di

import javax.inject.Inject

import unnamed.ComponentInitializer
import unnamed.FineSuccessComponent

class FineSuccessComponentProvider {
    @Inject
    lateinit var component: FineSuccessComponent

    companion object {
        @JvmField
        var injector: ((FineSuccessComponentProvider) -> Unit)? = null

        @JvmField
        val initializer = ComponentInitializer(3, 0)

        @JvmField
        val instance = FineSuccessComponentProvider()
    }
}
