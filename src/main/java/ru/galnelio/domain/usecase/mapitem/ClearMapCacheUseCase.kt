/*
 * Clears the map cache held by the GeoJSON repository and returns that repository's Completable
 * unchanged.
 */
package ru.galnelio.domain.usecase.mapitem

import javax.inject.Inject

import unnamed.UseCase
import unnamed.Completable
import unnamed.GeoJsonRepository

class ClearMapCacheUseCase @Inject constructor(val mapItemsRepository: GeoJsonRepository) : UseCase() {

    fun buildUseCaseCompletable(): Completable = mapItemsRepository.clearMapCache()
}
