/*
 * Fetches a locally stored zone by its number as a ZoneRealm stream, delegating straight to
 * ZoneRepository.
 */
package ru.galnelio.domain.usecase.zone

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.data.model.zone.ZoneRealm
import unnamed.UseCase
import unnamed.ZoneRepository

class GetZoneByNumberLocalUseCase @Inject constructor(private val zoneRepository: ZoneRepository)
    : UseCase() {

    /**
     * Each call returns the repository's observable unchanged.
     */
    fun buildUseCaseObservable(zoneNumber: String): Observable<ZoneRealm> {
        return zoneRepository.getZoneByNumberLocal(zoneNumber)
    }
}
