/*
 * Action source backed by a CityStateSupplier around the actual-city use case, which feeds
 * ResultSource2 under GetDefaultVehicleColorActionSourceKey.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import unnamed.CityStateSupplier
import unnamed.ResultSource2
import unnamed.StoreKey

class GetDefaultVehicleColorActionSource @Inject constructor(
    getActualCityUseCase: GetActualCityUseCase,
) : ResultSource2(
    supplier = CityStateSupplier(getActualCityUseCase, 8),
    storeKey = StoreKey.GetDefaultVehicleColorActionSourceKey,
)
