/*
 * Holds a process-wide instance whose component arrives by field injection, plus a settable
 * function that builds that component from an argument; initializer just reads
 * componentInitializer.
 */
package ru.garrotor.fedfeaturevehicles.di

import javax.inject.Inject


import unnamed.VehiclesComponent

internal class VehiclesComponentProvider {

    @Inject
    lateinit var component: VehiclesComponent

    companion object {
        @JvmField
        var componentInitializer: Function1<Any, VehiclesComponent>? = null

        /** The initializer, as the vehicles screen names it. */
        val initializer: Function1<Any, VehiclesComponent>?
            get() = componentInitializer

        @JvmField
        val instance = VehiclesComponentProvider()
    }
}
