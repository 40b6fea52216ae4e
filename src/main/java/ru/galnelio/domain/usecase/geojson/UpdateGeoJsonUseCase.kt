/*
 * Rebuilds the map GeoJSON from stored parking: each item becomes a map item, the list is paired
 * with the local config, and generation gets the quadkey version code and server time. The version
 * change and the finishing step follow through andThen, so each starts only after the previous one
 * completes.
 */
package ru.galnelio.domain.usecase.geojson

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase

import unnamed.Completable
import unnamed.GeoJsonRepository
import unnamed.ParkingRepository
import unnamed.UnitValue
import unnamed.UseCase

class UpdateGeoJsonUseCase @Inject constructor(
        val mapItemsRepository: GeoJsonRepository,
        val changeVersionUseCase: ChangeVersionUseCase,
        private val parkingRepository: ParkingRepository,
        val getConfigLocalUseCase: GetConfigLocalUseCase)
    : UseCase() {

    fun buildUseCase(): Completable {

        return parkingRepository.getAllParking(list = emptyList())
                .map { it.toMapItem() }
                .toList()
                .flatMap {
                    // Only the first config emission is used, an empty stream errors out, and the
                    // config is not read afterwards.
                    getConfigLocalUseCase.getConfigLocal().firstOrError().map { config->return@map Pair(it, config) }
                }
                .flatMapCompletable {
                    pair->
                    return@flatMapCompletable mapItemsRepository.generateGeoJson(pair.first,changeVersionUseCase.quadKeyRepository.getVersionCode(), changeVersionUseCase.timeManager.getServerDate().time)
                            .andThen(changeVersionUseCase.changeVersion())
                            .andThen(mapItemsRepository.finishGenerateGeoJson())
                }
    }
}
