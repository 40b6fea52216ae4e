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
import unnamed.CityParams
import unnamed.RxInterop
import unnamed.SyncMapItemsLambda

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

    /**
     * Loads the config of the city (the stored one, then the server's, which replaces it: the
     * second value of [GetConfigUseCase.getConfig], or the stored one again when the server fails),
     * then rebuilds the map items of the city in [params] from its stored parkings, parkomats and
     * terminals (the load starts from [emptyItems]) and stores them with the city cluster item, the
     * sync time and the GeoJSON.
     */
    fun buildUseCaseCompletable(params: CityParams): Completable =
        RxInterop.observable(getConfigUseCase.getConfig()).skip(1).firstElement().ignoreElement().andThen(RxInterop.single(SyncMapItemsLambda(this, params, 1).invoke(emptyItems))
            .flatMapCompletable { items -> RxInterop.completable(SyncMapItemsLambda(this, params, 0).invoke(items)) })
}
