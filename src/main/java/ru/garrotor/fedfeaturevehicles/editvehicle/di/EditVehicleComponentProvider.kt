package ru.garrotor.fedfeaturevehicles.editvehicle.di

import javax.inject.Inject


import unnamed.EditVehicleComponent

/**
 * Single shared holder of the injected component; the factory stays null until assigned.
 */
class EditVehicleComponentProvider private constructor() {

    @Inject
    internal lateinit var component: EditVehicleComponent

    companion object {

        @JvmField
        val instance = EditVehicleComponentProvider()

        /** The shared instance, as the editor names it when it runs the factory. */
        val holder: EditVehicleComponentProvider
            get() = instance

        @JvmField
        var componentFactory: Function3<Any, Any, Any, EditVehicleComponent>? = null
    }
}
