/*
 * Stamps the time of this sync in settings. It then reads the locally stored parkings, reduces
 * them to a set of their ids, and hands that set, with a fixed one-element type set, to
 * CleanParkingUseCase.
 */
package unnamed

import unnamed.Completable
import java.util.HashSet

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

class SyncParkingUseCase(
    private val syncFreeSpacesAndParkOutFromFreeUseCase: CleanParkingUseCase,
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    private val parkingRepository: ParkingRepository,
    private val timeManager: TimeManager,
    private val appSettingsRepository: AppSettingsRepository
) {
    var pendingSync: Disposable? = null
    private val syncIntervalMs = 60000L
    private val congestionTypes = HashSet<String>().apply { add("congestion") }


    /**
     * Сохраняет время последней синхронизации свободных мест и синхронизирует их по парковкам из локальной базы
     */
    fun syncParkingCars(): Completable {
        // Saved when syncParkingCars is called, before anything subscribes, so the stamp is
        // written even if the sync later fails or never runs.
        appSettingsRepository.setLong(timeManager.currentTime(), "key_last_time_free_spaces_sync") //Сохраняем время обновления данных
        // An empty parking list is filtered out, so the result completes without calling
        // CleanParkingUseCase; turning the ids into a set drops duplicate ids.
        return parkingRepository.getLocalParkings()
            .map { parkings -> parkings.toList() }
            .filter { parkings -> parkings.isNotEmpty() }
            .map { parkings -> parkings.map { it.id } }
            .map { parkingIds -> parkingIds.toSet() }
            .singleElement()
            .flatMapCompletable { parkingIds ->
                syncFreeSpacesAndParkOutFromFreeUseCase.execute(parkingIds, congestionTypes)
            }
    }
}
