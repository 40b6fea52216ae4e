package unnamed

import ru.galnelio.domain.sync.freespaces.CleanParkingParkOutAllUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.sync.SyncFieldsAndGetLocalParkingByIdsUseCase

/**
 * Depends on repositories for parkings, map items, cities and config, plus a time manager and the
 * park-out-all use case.
 */
class CleanParkingUseCase(
    val cleanParkingParkOutAllUseCase: CleanParkingParkOutAllUseCase,
    val parkingRepository: ParkingRepository,
    val timeManager: TimeManager,
    private val mapItemsRepository: GeoJsonRepository,
    private val getConfigLocalUseCase: GetConfigLocalUseCase,
    val cityLocalRepository: CityRepository,
    val syncFieldsAndGetLocalParkingByIdsUseCase: SyncFieldsAndGetLocalParkingByIdsUseCase,
) : UseCase() {

    /**
     * Fixed value of 200, not configurable at runtime.
     */
    private val limit = 200

    /**
     * Brings the free spaces and congestion of the stored parkings [parkingIds] up to date
     * (SyncParkingUseCase, every minute). The repository's field sync asks for "spaces,congestion",
     * which covers [types]; the local parkings it answers are not needed here.
     */
    fun execute(parkingIds: Set<Int>, types: Set<String>): Completable =
        syncFieldsAndGetLocalParkingByIdsUseCase.syncFieldsAndGetLocalParkingByIds(parkingIds.toList()).ignoreElement()
}
