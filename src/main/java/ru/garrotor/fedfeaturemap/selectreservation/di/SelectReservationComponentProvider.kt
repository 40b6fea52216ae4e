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

    val holder: SelectReservationComponentProvider
        get() = this

    /** Takes the installer that ParkingApplication.createComponent hands the panel: it builds the component into this provider. */
    fun setDependencies(installer: (Any?) -> Unit) {
        componentFactory = { installer(this); component }
    }

    /** The component, made with the factory on first use and kept. */
    fun getOrCreateComponent(): SelectReservationComponent {
        if (!::component.isInitialized) {
            component = componentFactory(defaultConfig)
        }
        return component
    }
}
