/*
 * Builds the user location action source by passing GetLocationUseCase and GetLastLocationUseCase
 * to LocationStreamSupplier, which ResultSource2 receives with DispatchFunction2.userLocation.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase
import unnamed.DispatchFunction2
import unnamed.LocationStreamSupplier
import unnamed.ResultSource2

/**
 * Both use cases arrive through injection; how they are combined is decided inside
 * LocationStreamSupplier, not in this class.
 */
internal class UserLocationActionSource @Inject constructor(
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
) : ResultSource2(
    LocationStreamSupplier(getLocationUseCase, getLastLocationUseCase, 1),
    DispatchFunction2.userLocation
)
