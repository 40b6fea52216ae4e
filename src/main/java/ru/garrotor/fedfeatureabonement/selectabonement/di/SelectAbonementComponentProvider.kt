package ru.garrotor.fedfeatureabonement.selectabonement.di

import javax.inject.Inject
import unnamed.SelectAbonementComponent

/**
 * Holds a single shared instance whose component is filled by injection, so the component must be
 * set before it is read.
 */
internal class SelectAbonementComponentProvider {

    @Inject
    lateinit var component: SelectAbonementComponent

    companion object {

        /**
         * The one instance every caller uses, so an injected component is shared across fragments.
         */
        val instance = SelectAbonementComponentProvider()

        // Invoked on the shared instance before its component is read
        @JvmField
        var initializer: (SelectAbonementComponentProvider.() -> Unit)? = null
    }
}
