/*
 * Turns a ParkingRealm into its id as the Int? result of BaseViewModel, and passes null through
 * when the realm is null.
 */
package ru.galnelio.data.mapper.parking

import javax.inject.Inject

import ru.galnelio.data.model.parking.ParkingRealm

import unnamed.BaseViewModel

class ParkingRealmToEntityIdMapper @Inject constructor() : BaseViewModel<Int?, ParkingRealm?>() {

    public override fun transform(parkingRealm: ParkingRealm?): Int? {
        return if (parkingRealm != null) parkingRealm.id else null
    }
}
