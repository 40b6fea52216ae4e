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
        // Loads the first page, from offset 0 with 20 items.
        val fines = (firstTwentyFinesUseCase.fineRepository as FineRepositoryImpl).getFines(0, 20, false)
        val finesWithCallback = DoOnEachStream(
            fines,
            WrappedCallback(18, FinesUseCaseCallback(firstTwentyFinesUseCase, 8)),
            RxFunctions.EMPTY_ACTION,
            1
        )
        val filteredFines = FilteredStream(finesWithCallback, WrappedCallback(19, FineFunctions.itemsFilter), 0)
        val mappedFines = MappedStream(filteredFines, WrappedMapper(12, FineFunctions.optionalMapper), 1)
        // Failures in fines and in evacuations resume through separate fallbacks, so one failing
        // source does not cancel the zip.
        val safeFines = ErrorResumeStream(2, mappedFines, WrappedFallback(11, FallbackFunctions.finesFallback), false)
        val evacuations = evacuationsUseCase.buildUseCaseObservable()
        val safeEvacuations = ErrorResumeStream(2, evacuations, WrappedFallback(12, FallbackFunctions.evacuationsFallback), false)
        val timeManagerImpl = timeManager as TimeManagerImpl
        val nowTimeInMillis = timeManagerImpl.now()
        // The last sync time is read from preferences, while the current time comes from the same
        // TimeManagerImpl that the zip callback receives.
        val lastTimeSyncInMillis: Number =
            ((appSettingsRepository as AppSettingsRepositoryImpl).preferences as PreferencesStorage)
                .readNumber("key_last_time_first_twenty_fine_sync")
        // Fines and evacuations are combined only once the sync interval has elapsed
        return if (nowTimeInMillis - lastTimeSyncInMillis.toLong() >= syncIntervalMillis) {
            // Fines and evacuations are zipped into one result, and the callback also gets the
            // settings repository and the time manager.
            StreamSource.zip(
                safeFines,
                safeEvacuations,
                WrappedZipper(SyncTimeCallback(appSettingsRepository, timeManagerImpl, 24), 13)
            )
        } else {
            // Inside the interval, a deferred stream is returned and no fines or evacuations are
            // fetched.
            DeferredStream(StaticLambda(0), 2)
        }
    }
}
