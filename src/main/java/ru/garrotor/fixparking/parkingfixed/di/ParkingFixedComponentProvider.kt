package ru.garrotor.fixparking.parkingfixed.di

import javax.inject.Inject

import unnamed.Defaults
import unnamed.ParkingFixedComponent

object ParkingFixedComponentProvider {

    /**
     * Stays null until it is assigned; any caller must check for null before invoking it.
     */
    var initializer: Function3<*, *, *, *>? = null

    val defaults = Defaults(11, 0)

    @Inject
    lateinit var component: ParkingFixedComponent
}
