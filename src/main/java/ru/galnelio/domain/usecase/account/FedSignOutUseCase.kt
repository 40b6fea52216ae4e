/*
 * Signs the user out of a city after clearing that city's old account data, search history, last
 * parking sync time, sync info and zones, in that order, with the auth sign-out last so it runs
 * only if all clearing succeeded.
 */
package ru.galnelio.domain.usecase.account

import io.reactivex.Completable
import javax.inject.Inject
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.search.SearchHistoryClearUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.ClearCurrentTimeInLastSyncParkingUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import unnamed.AuthRepository
import unnamed.SyncInfoRepository
import unnamed.UseCase
import unnamed.ZoneRepository

/**
 * Используется в FedSignOutAndClearDataUseCase.
 */
class FedSignOutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val clearCurrentTimeInLastSyncParkingUseCase: ClearCurrentTimeInLastSyncParkingUseCase,
    private val syncInfoRepository: SyncInfoRepository,
    private val clearOldDataUseCase: ClearOldDataUseCase,
    private val zoneRepository: ZoneRepository,
    private val searchHistoryClearUseCase: SearchHistoryClearUseCase,
    private val updateDataWidgetUseCase: UpdateWidgetDataUseCase
) : UseCase() {

    fun buildUseCase(params: String): Completable {
        // Runs as soon as this method is called, not on subscription, so the widget is set to the
        // default city even if the returned chain is never subscribed or fails.
        updateDataWidgetUseCase.updateWidgetData(City.DEFAULT.cityId, "CITY_ID")
        return clearOldDataUseCase.buildUseCase(params)
            .andThen(searchHistoryClearUseCase.buildUseCaseObservable(params))
            .andThen(clearCurrentTimeInLastSyncParkingUseCase.buildUseCase(params))
            .andThen(syncInfoRepository.deleteAllFromRealm(params))
            .andThen(zoneRepository.deleteAllFromRealm(params))
            .andThen(authRepository.signOut(params))
    }
}
