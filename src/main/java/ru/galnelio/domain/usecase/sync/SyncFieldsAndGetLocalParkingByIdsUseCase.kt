package ru.galnelio.domain.usecase.sync

import javax.inject.Inject
import unnamed.Completable
import ru.galnelio.domain.entity.parking.Parking
import unnamed.ParkingRepository
import unnamed.Single
import unnamed.UseCase

/**
 * Сценарий загрузки полей для парковок
 */
class SyncFieldsAndGetLocalParkingByIdsUseCase @Inject constructor(
    val parkingRepository: ParkingRepository
) : UseCase() {

    fun syncFieldsAndGetLocalParkingByIds(ids: List<Int>): Single<List<Parking>> {
        // An empty id list short-circuits without touching the repository.
        return if (ids.isEmpty()) {
            Single.just(listOf())
        } else {
            parkingRepository.syncFieldsAndGetLocalByIds(ids)
        }
    }
}
