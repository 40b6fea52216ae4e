package ru.galnelio.domain.usecase.mapitem

import javax.inject.Inject

import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.categories.GetCheckedCategoryIdsWithoutTreeUseCase
import ru.galnelio.domain.usecase.config.GetConfigUseCase

import unnamed.ParkomatRepository
import unnamed.UseCase
import unnamed.Completable
import unnamed.CityRepository
import unnamed.ParkingRepository
import unnamed.TerminalRepository

/**
 * Collects the parking, parkomat, terminal and city repositories plus config and category inputs;
 * only emptyItems is declared here.
 */
class FedSyncMapItemsUseCase @Inject constructor(
        val parkingRepository: ParkingRepository,
        val parkomatRepository: ParkomatRepository,
        val terminalRepository: TerminalRepository,
        val getCheckedCategoryIdsWithoutTreeUseCase: GetCheckedCategoryIdsWithoutTreeUseCase,
        val addMapItemsDiffUseCase: FedAddMapItemDiffUseCase,
        val cityLocalRepository: CityRepository,
        val applicationConfig: ApplicationConfig,
        val getConfigUseCase: GetConfigUseCase
) : UseCase()
{
    /**
     * A shared empty list, created once per instance and read-only through the List type.
     */
    val emptyItems: List<Any> = emptyList()
}
