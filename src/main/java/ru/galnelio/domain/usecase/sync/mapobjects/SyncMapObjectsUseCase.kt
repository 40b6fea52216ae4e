package ru.galnelio.domain.usecase.sync.mapobjects

import javax.inject.Inject

import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.usecase.categories.GetCheckedCategoryIdsWithoutTreeUseCase
import ru.galnelio.domain.usecase.categories.GetCheckedRemoteWithoutTreeUseCase

import unnamed.UseCase

/**
 * Takes the application config, the parking, parkomat, zone, terminal and category sync use cases,
 * and two checked-category lookups. It declares no members, so no sync order is fixed here.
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
) : UseCase()
