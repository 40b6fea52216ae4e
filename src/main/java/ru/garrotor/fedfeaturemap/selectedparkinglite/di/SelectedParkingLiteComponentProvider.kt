/*
 * Process-wide holder of the feature's injected component: SelectedParkingLiteView.getState
 * invokes the stateHolder's value, if any, on this object, then reads component.
 */
package ru.garrotor.fedfeaturemap.selectedparkinglite.di

import javax.inject.Inject

import unnamed.SelectedParkingLiteComponent
import unnamed.StateHolder

internal object SelectedParkingLiteComponentProvider {

    val stateHolder = StateHolder(15, 0)

    var componentInjector: (SelectedParkingLiteComponentProvider.() -> Unit)? = null

    @Inject
    lateinit var component: SelectedParkingLiteComponent
}
