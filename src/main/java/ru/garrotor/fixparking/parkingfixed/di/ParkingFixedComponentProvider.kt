package ru.garrotor.fixparking.parkingfixed.di

import javax.inject.Inject

import unnamed.Defaults
import unnamed.ParkingFixedComponent

object ParkingFixedComponentProvider {

    /**
     * Stays null until it is assigned; any caller must check for null before invoking it.
     */
    var initializer: ((Any, Any?, Any?) -> Unit)? = null

    val defaults = Defaults(11, 0)

    /** Tells this provider apart from FixParkingComponentProvider (kind 3), which shares its dependencies. */
    val kind: Int
        get() = defaults.id

    /** The provider itself, under the names that the application and the fragment use. */
    val holder: ParkingFixedComponentProvider
        get() = this
    val config: ParkingFixedComponentProvider
        get() = this
    val shared: ParkingFixedComponentProvider
        get() = this

    /** [initializer], under the names that ParkingApplication and the fragment set and run it by. */
    var dependencies: ((Any, Any?, Any?) -> Unit)?
        get() = initializer
        set(value) { initializer = value }
    var componentFactory: ((Any, Any?, Any?) -> Unit)?
        get() = initializer
        set(value) { initializer = value }

    @Inject
    lateinit var component: ParkingFixedComponent
}
