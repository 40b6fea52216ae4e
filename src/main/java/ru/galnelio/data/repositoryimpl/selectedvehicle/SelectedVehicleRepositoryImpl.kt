/*
 * Keeps the vehicle list and the currently selected vehicle in memory, with no vehicle selected at
 * start, and a listeners set that accepts any objects in insertion order.
 */
package ru.galnelio.data.repositoryimpl.selectedvehicle

import javax.inject.Inject

import ru.galnelio.domain.entity.account.Vehicle

import unnamed.SelectedVehicleRepository

class SelectedVehicleRepositoryImpl
@Inject constructor() : SelectedVehicleRepository{

    override val vehicles: ArrayList<Vehicle> = ArrayList()
    override var selectedVehicle: Vehicle? = null

    // Those told when another vehicle gets selected (TaskDispatcher 21).
    val listeners: MutableSet<Any> = LinkedHashSet()
}
