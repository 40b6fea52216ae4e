package ru.garrotor.fedfeatureabonement.grantpay.di

import javax.inject.Inject

import unnamed.GrantPayComponent

/**
 * The factory, when set, takes an Int and runs with the provider as receiver; component stays
 * uninitialised until something assigns it.
 */
object GrantPayComponenetProvider {

    var componentFactory: (GrantPayComponenetProvider.(Int) -> Unit)? = null

    /** The provider itself, as the screen names it when it runs the factory. */
    val instance: GrantPayComponenetProvider
        get() = this

    @Inject
    lateinit var component: GrantPayComponent
}
