/*
 * Loads zone restriction data. On actions matching sectionActionFilter, a ZoneRestrictionFactory
 * built on the local zone-by-number lookup serves as the DataLoader's producer.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase
import unnamed.DataLoader
import unnamed.StateActionLambda
import unnamed.StoreKey
import unnamed.ZoneRestrictionFactory

class GetRestrictionTypesActionSource @Inject constructor(
    zoneByNumberLocalUseCase: GetZoneByNumberLocalUseCase,
) : DataLoader(
    stateActionFilter = StateActionLambda.sectionActionFilter,
    producer = ZoneRestrictionFactory(zoneByNumberLocalUseCase, 0),
    storeKey = StoreKey.GetRestrictionTypesActionSourceKey,
)
