/*
 * Groups the time source, sync info repository, authorized city lookup and the sync schedulers and
 * synchronizers into one set of constructor arguments.
 */
package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class SyncDependencies(
    val timeManager: TimeManager,
    val syncInfoRepository: SyncInfoRepository,
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    val reservationNotificationScheduler: ReservationNotificationScheduler,
    val accountSyncherScheduler: AccountSyncherScheduler,
    val freeSpacesScheduler: SyncParkingUseCase,
    val fedBootStrapMapObjectsSynchronizer: ParkingSyncCoordinator,
    val mapObjectsSyncherScheduler: MapObjectsSyncherScheduler,
    val reservationSyncherScheduler: TypedArgAdapter
)
