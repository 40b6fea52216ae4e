/*
 * Builds the observable for a first-fines sync: fines from the repository pass through a
 * subscription hook, a filter, a mapper and an error fallback, and evacuations get a fallback of
 * their own. A stored last-sync time in preferences is compared with the time manager's current
 * time, and the two streams are zipped only once the sync interval has passed; otherwise a
 * deferred stream is returned.
 */
package unnamed

import java.util.concurrent.Callable
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.fine.GetFirstTwentyFinesUseCase

class FineSyncCallable(
    val timeManager: TimeManager,
    val appSettingsRepository: AppSettingsRepository,
    val firstTwentyFinesUseCase: GetFirstTwentyFinesUseCase,
    val evacuationsUseCase: GetEvacuationsUseCase,
    val syncIntervalMillis: Long
) : Callable<Any> {
    override fun call(): Any {
        // Both repository casts assume the concrete implementations, so any other implementation
        // fails here with a ClassCastException; the arguments request offset 0 and 20 items.
        val fines = (firstTwentyFinesUseCase.fineRepository as FineRepositoryImpl).getFines(0, 20, false)
        // On subscription the fine status is marked LOADING (DispatchLambda3 case 8).
        val finesWithCallback = ObservableHooks(
            fines,
            RxCallbacks.EMPTY_ACTION,
            LambdaAdapter(18, DispatchLambda3(firstTwentyFinesUseCase, 8))
        )
        val filteredFines = FilteredStream(finesWithCallback, LambdaAdapter(19, FineFunctions.itemsFilter), 0)
        val mappedFines = MappedStream(filteredFines, LambdaAdapter(12, FineFunctions.optionalMapper), 1)
        val safeFines = ErrorResumeObservable(2, mappedFines, LambdaAdapter(11, FallbackFunctions.finesFallback), false)
        val evacuations = evacuationsUseCase.buildUseCaseObservable()
        val safeEvacuations = ErrorResumeObservable(2, evacuations, LambdaAdapter(12, FallbackFunctions.evacuationsFallback), false)
        val timeManagerImpl = timeManager as TimeManagerImpl
        val nowTimeInMillis = timeManagerImpl.now
        val lastTimeSyncInMillis: Number =
            ((appSettingsRepository as AppSettingsRepositoryImpl).preferences as PreferencesStorage)
                .getLong("key_last_time_first_twenty_fine_sync")
        // Fines and evacuations are combined only once the sync interval has elapsed
        return if (nowTimeInMillis - lastTimeSyncInMillis.toLong() >= syncIntervalMillis) {
            Observable.zip(
                safeFines,
                safeEvacuations,
                ZipFunction(SyncTimeCallback(appSettingsRepository, timeManagerImpl, 24), 13)
            )
        } else {
            DeferredStream(StaticLambda(0), 2)
        }
    }
}
