/*
 * Supplies configuration-derived data to the store. A ConfigStreamFactory over the local config
 * use case backs ResultSource2 under UpdateTimezoneActionSourceKey, and no action filter is set.
 */
package ru.garrotor.fedfeaturevehicles.internal.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ConfigStreamFactory
import unnamed.ResultSource2
import unnamed.StoreKey

class UpdateTimezoneActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
) : ResultSource2(
    supplier = ConfigStreamFactory(getConfigLocalUseCase, 7),
    storeKey = StoreKey.UpdateTimezoneActionSourceKey,
)
