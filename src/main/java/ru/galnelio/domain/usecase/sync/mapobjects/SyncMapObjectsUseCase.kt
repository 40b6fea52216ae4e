package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.categories.GetCheckedCategoryIdsWithoutTreeUseCase
import ru.galnelio.domain.usecase.categories.GetCheckedRemoteWithoutTreeUseCase

import unnamed.ChainedFunction
import unnamed.Completable
import unnamed.RxInterop
import unnamed.SessionHolder
import unnamed.UseCase

/**
 * Takes the application config, the parking, parkomat, zone, terminal and category sync use cases,
 * and two checked-category lookups.
 */
class SyncMapObjectsUseCase @Inject constructor(
    private val applicationConfig: ApplicationConfig,
    val syncParkingsUseCase: SyncParkingsUseCase,
    val syncParkomatsUseCase: SyncParkomatsUseCase,
    val syncZonesUseCase: SyncZonesUseCase,
    val syncTerminalsUseCase: SyncTerminalsUseCase,
    private val getCheckedCategoryIdsWithoutTreeUseCase: GetCheckedCategoryIdsWithoutTreeUseCase,
    private val syncCategoriesUseCase: SyncCategoriesUseCase,
    private val getCheckedRemoteWithoutTreeUseCase: GetCheckedRemoteWithoutTreeUseCase
) : UseCase() {

    /**
     * Syncs the zones, parkings (page by page), parkomats and terminals of the city in [params]
     * ([SessionHolder.sessionId]), side by side; completes when all four are stored
     * (ChainedFunction kind 28's body).
     */
    fun buildUseCaseObservable(params: SessionHolder): Completable =
        RxInterop.completable(ChainedFunction(this, params, 28).deleteOrSyncByIds(emptyList<Any>()))
}
