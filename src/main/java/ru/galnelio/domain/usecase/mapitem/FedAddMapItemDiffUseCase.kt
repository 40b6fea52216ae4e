/*
 * Bundles the GeoJSON repository with the use cases for saving the parking sync time and changing
 * the version; it declares no operations and is injected into FedSyncMapItemsUseCase.
 */
package ru.galnelio.domain.usecase.mapitem

import javax.inject.Inject

import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SaveCurrentTimeInLastSyncParkingUseCase

import unnamed.UseCase
import unnamed.Completable
import unnamed.GeoJsonRepository

class FedAddMapItemDiffUseCase @Inject constructor(
        val mapItemsRepository: GeoJsonRepository,
        val saveCurrentTimeInLastSyncParkingUseCase: SaveCurrentTimeInLastSyncParkingUseCase,
        val changeVersionUseCase: ChangeVersionUseCase
) : UseCase()
{

}
