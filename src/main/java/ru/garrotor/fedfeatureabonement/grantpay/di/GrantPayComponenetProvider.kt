package ru.garrotor.fedfeatureabonement.grantpay.di

import javax.inject.Inject

import unnamed.GrantPayComponent

/**
 * The factory, when set, takes an Int and runs with the provider as receiver; component stays
 * uninitialised until something assigns it.
 */
object GrantPayComponenetProvider {

    var componentFactory: (GrantPayComponenetProvider.(Int) -> Unit)? = null

    @Inject
    lateinit var component: GrantPayComponent
}
