/*
 * Builds the main vehicles data source. A MainActionProducer combines the local account, local
 * reservations, account vehicles and legal-entity drivers with the resource and time helpers.
 * ResultSource2 publishes the result under GetVehiclesActionSourceKey with no action filter.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import unnamed.MainActionProducer
import unnamed.ResourceManager
import unnamed.ResultSource2
import unnamed.StoreKey
import unnamed.TimeManager

class GetVehiclesActionSource @Inject constructor(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getReservationsLocalUseCase: GetReservationsLocalUseCase,
    getAccountVehicleUseCase: GetAccountVehicleUseCase,
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase,
    resourceManager: ResourceManager,
    timeManager: TimeManager,
) : ResultSource2(
    supplier = MainActionProducer(
        getAccountLocalUseCase,
        getReservationsLocalUseCase,
        getAccountVehicleUseCase,
        getLegalEntityDriversByIdsLocalUseCase,
        resourceManager,
        timeManager,
    ),
    storeKey = StoreKey.GetVehiclesActionSourceKey,
)
