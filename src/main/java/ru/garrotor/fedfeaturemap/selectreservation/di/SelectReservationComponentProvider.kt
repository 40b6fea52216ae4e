package ru.garrotor.fedfeaturemap.selectreservation.di

import javax.inject.Inject

import unnamed.ClickModule
import unnamed.SelectReservationComponent

/**
 * Holds the factory, the injected component and a shared default module; nothing here sets the
 * lateinit fields, so reading either before assignment throws
 * UninitializedPropertyAccessException.
 */
object SelectReservationComponentProvider {
    lateinit var componentFactory: ((ClickModule) -> SelectReservationComponent)

    /**
     * Field injection into an object needs an external inject call; until then this property stays
     * unset.
     */
    @Inject
    lateinit var component: SelectReservationComponent

    // Shared instance created once with fixed variant arguments
    @JvmField
    val defaultConfig = ClickModule(21, 0)
}
