package ru.galnelio.domain.usecase.sync

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.parking.GetParkingSizeUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.StartSyncUseCase
import unnamed.ObservableWrapper
import unnamed.SyncTaskDispatcher
import unnamed.TimeManager
import unnamed.UseCase

/**
 * Сценарий запуска загрузки объектов на карте
 */
class StartSyncMapObjectUseCase @Inject constructor(
    val timeManager: TimeManager,
    val startSyncUseCase: StartSyncUseCase,
    val getParkingSizeUseCase: GetParkingSizeUseCase,
    val getActualCityUseCase: GetActualCityUseCase
) : UseCase() {

    fun buildUseCase() {
        // Sync starts only in auto time mode and when the parking size is above zero.
        if (timeManager.isAuto() && getParkingSizeUseCase.getParkingSize() > 0) {
            val city = getActualCityUseCase.getActualCity().blockingGet()

            ObservableWrapper(SyncTaskDispatcher(startSyncUseCase, 7), 1).subscribe()
        }
    }
}
